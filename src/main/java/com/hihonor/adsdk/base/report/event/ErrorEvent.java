/*
 * Reports an error with a type string chosen by the caller, a numeric code and a message, using
 * priority 1 and event type 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 上报错误类型、错误码和错误信息
 */
public class ErrorEvent extends BaseReportEvent {
    public ErrorEvent(String posId, @NonNull EventContext context, String type, int code, String msg) {
        super(posId, context);

        params.put("type", type);
        // Concatenating with "" turns the code into decimal text, so a code of -1 is stored as
        // "-1".
        params.put("error_code", "" + code);
        params.put("error_msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000014";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getEventType() {
        return 0;
    }
}
