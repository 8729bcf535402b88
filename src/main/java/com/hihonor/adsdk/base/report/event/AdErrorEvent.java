/*
 * Reports an ad error: the constructor adds the int error code as text and the message to the
 * inherited eventParams, and the overrides fix the event ID, level 1 and report type 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

public class AdErrorEvent extends BaseReportEvent {
    public AdErrorEvent(String requestId, @NonNull EventContext eventContext, int errorCode,
                        String msg) {
        super(requestId, eventContext);
        eventParams.put("error_code", String.valueOf(errorCode));
        eventParams.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000039";
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getReportType() {
        return 0;
    }
}
