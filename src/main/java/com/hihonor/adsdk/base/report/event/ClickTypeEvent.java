/*
 * Reports a click with its position and click type. It is built either from a caller map plus two
 * ints, or from an AdEventData whose request id and app version fill the same two keys. Its
 * priority of 1 and event type of 0 match the error and track url events.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

/**
 * 广告位上报 —— 总按钮的点击
 */
public class ClickTypeEvent extends BaseReportEvent {
    /**
     * The parameter named params shadows the inherited field, so the body writes through
     * this.params. The caller's entries go in first, and item_pos and click_type then overwrite
     * any copies of those keys.
     */
    public ClickTypeEvent(LinkedHashMap<String, String> params, int clickPos, int clickType, String posId,
                          @NonNull EventContext context) {
        super(posId, context);

        this.params.putAll(params);
        this.params.put("item_pos", String.valueOf(clickPos));
        this.params.put("click_type", String.valueOf(clickType));
    }

    public ClickTypeEvent(AdEventData event, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("item_pos", event.getRequestId());
        params.put("click_type", event.getAppVersion());
    }

    @Override
    public String getEventId() {
        return "8817000034";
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
