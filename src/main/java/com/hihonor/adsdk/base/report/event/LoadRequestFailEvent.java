/*
 * Reports a failed load request: the constructor puts error code, type and message as given plus
 * loadType as text, and the overrides return a fixed event ID, level 1 and report type 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

public class LoadRequestFailEvent extends BaseReportEvent {
    /**
     * requestId comes fourth here, after three other Strings, so a call with those arguments
     * misordered still compiles.
     */
    public LoadRequestFailEvent(String errorCode, String type, String msg, String requestId,
                                int loadType, @NonNull EventContext eventContext) {
        super(requestId, eventContext);
        eventParams.put("error_code", errorCode);
        eventParams.put("type", type);
        eventParams.put("msg", msg);
        eventParams.put("load_type", String.valueOf(loadType));
    }

    @Override
    public String getEventId() {
        return "8817000043";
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
