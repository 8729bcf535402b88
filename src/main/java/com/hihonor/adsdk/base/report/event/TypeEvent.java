/*
 * Reports a single integer type, stored as text under the type key, for the given slot and
 * context, with its event id, priority 0 and event type 1 fixed.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.EventContext;

public class TypeEvent extends BaseReportEvent {

    public TypeEvent(String slotId, EventContext context, int type) {
        super(slotId, context);
        this.params.put("type", String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "8817000060";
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
