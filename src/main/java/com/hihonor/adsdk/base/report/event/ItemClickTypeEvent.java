/*
 * Reports an item click type with item_pos and click_type, either from a caller map plus two ints
 * or from AdEventData, whose request id and app version supply those two values.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

public class ItemClickTypeEvent extends BaseReportEvent {

    public ItemClickTypeEvent(LinkedHashMap<String, String> params, int start, int type,
            String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.putAll(params);
        // These puts come after putAll, so they override caller entries with the same keys; for
        // example start 5 becomes "5".
        this.params.put("item_pos", String.valueOf(start));
        this.params.put("click_type", String.valueOf(type));
    }

    public ItemClickTypeEvent(AdEventData reportData, String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.put("item_pos", reportData.getRequestId());
        this.params.put("click_type", reportData.getAppVersion());
    }


    @Override
    public String getEventId() {
        return "8817000009";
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
