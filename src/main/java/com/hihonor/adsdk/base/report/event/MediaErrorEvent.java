/*
 * Reports a media error: besides the requestId given to the base, it records a separate
 * mediaRequestId, the error code, message and exTime, all as the strings passed in, with a fixed
 * event ID, level 1 and report type 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

public class MediaErrorEvent extends BaseReportEvent {

    public MediaErrorEvent(String mediaRequestId, String errorCode, String exTime, String msg, String requestId,
                           @NonNull EventContext eventContext) {
        super(requestId, eventContext);
        eventParams.put("media_request_id", mediaRequestId);
        eventParams.put("error_code", errorCode);
        eventParams.put("msg", msg);
        eventParams.put("ex_time", exTime);
    }

    @Override
    public String getEventId() {
        return "8817000042";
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
