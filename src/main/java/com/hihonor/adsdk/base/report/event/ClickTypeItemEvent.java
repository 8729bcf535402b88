/*
 * Reports an item click with its position, click area type and button type. It can start from a
 * caller map of ad event entries, or take values from an AdEventData, in which case the request id
 * and app version fill the position and click type keys.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

/**
 * 广告位上报 —— 总按钮的点击
 */
public class ClickTypeItemEvent extends BaseReportEvent {
    public ClickTypeItemEvent(LinkedHashMap<String, String> params, int clickPos, int clickAreaType, int btnType,
                              String posId, @NonNull EventContext context) {
        super(posId, context);

        // this.params is the event's own map, while the bare params is the caller's; the three
        // puts below win over any matching keys copied here.
        this.params.putAll(params);
        this.params.put("item_pos", String.valueOf(clickPos));
        this.params.put("click_type", String.valueOf(clickAreaType));
        this.params.put("type", String.valueOf(btnType));
    }

    public ClickTypeItemEvent(AdEventData event, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("item_pos", event.getRequestId());
        params.put("click_type", event.getAppVersion());
        // The AdEventData path has no button type to take, so "type" is always "1" here.
        params.put("type", String.valueOf(1));
    }

    @Override
    public String getEventId() {
        return "8817000011";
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
