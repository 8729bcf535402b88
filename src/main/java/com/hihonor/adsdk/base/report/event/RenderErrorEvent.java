/*
 * Describes a render error, storing type and error code as text and the message under error_msg
 * rather than msg; shouldReport returns false whatever the arguments, so what happens to it
 * depends on how the base class uses that answer.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

public class RenderErrorEvent extends BaseReportEvent {
    public RenderErrorEvent(String requestId,
                            @NonNull EventContext eventContext, int type, int errorCode,
                            String errorMsg) {
        super(requestId, eventContext);
        eventParams.put("type", String.valueOf(type));
        eventParams.put("error_code", String.valueOf(errorCode));
        eventParams.put("error_msg", errorMsg);
    }

    @Override
    public boolean shouldReport() {
        return false;
    }

    @Override
    public String getEventId() {
        return "8817000059";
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
