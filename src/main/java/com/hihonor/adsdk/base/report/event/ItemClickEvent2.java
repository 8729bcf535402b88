/*
 * Reports a click event with its position and click area type. It is built either from a caller
 * map plus two ints, or from an AdEventData whose request id and app version fill the same two
 * keys. It returns priority 0 and event type 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

/**
 * 广告位上报 —— 点击事件
 */
public class ItemClickEvent2 extends BaseReportEvent {
    public ItemClickEvent2(LinkedHashMap<String, String> params, int clickPos, int clickAreaType,
                           String posId, @NonNull EventContext context) {
        super(posId, context);

        // this.params is the event's own map, not the caller's params argument. Caller entries are
        // added first, so the item_pos and click_type written next take precedence over theirs.
        this.params.putAll(params);
        this.params.put("item_pos", String.valueOf(clickPos));
        this.params.put("click_type", String.valueOf(clickAreaType));
    }

    public ItemClickEvent2(AdEventData event, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("item_pos", event.getRequestId());
        params.put("click_type", event.getAppVersion());
    }

    @Override
    public String getEventId() {
        return "8817000008";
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
