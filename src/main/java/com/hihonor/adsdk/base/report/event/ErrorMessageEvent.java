/*
 * Reports an error message under one event id, built either from the caller's text alone or from
 * AdEventData, whose bid id and error message fill the type and msg keys.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

public class ErrorMessageEvent extends BaseReportEvent {

    public ErrorMessageEvent(String slotId, @NonNull EventContext context, String msg) {
        super(slotId, context);
        this.params.put("msg", msg);
    }

    /**
     * reportData must not be null, since both of its getters are called directly on it.
     */
    public ErrorMessageEvent(AdEventData reportData, String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.put("type", reportData.getBidId());
        this.params.put("msg", reportData.getErrorMsg());
    }

    @Override
    public String getEventId() {
        return "8817000024";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getEventType() {
        return 1;
    }
}
