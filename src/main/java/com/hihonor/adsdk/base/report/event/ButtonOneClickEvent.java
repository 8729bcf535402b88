/*
 * Reports a click on button "1". It starts from the caller's ad event entries and then adds the
 * click position, the click area type and the button id, all as text. It shares event id
 * 8817000007 with the button five and button seven events.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

/**
 * 广告位上报 —— 第一个总按钮的点击
 */
public class ButtonOneClickEvent extends BaseReportEvent {
    /**
     * Stored under "button"; this is the only value that tells this event apart from the other
     * button events that share its event id.
     */
    private final String buttonId = "1";

    public ButtonOneClickEvent(LinkedHashMap<String, String> adEventData, int clickPos, int clickAreaType,
                               String posId, @NonNull EventContext context) {
        super(posId, context);

        params.putAll(adEventData);
        params.put("item_pos", String.valueOf(clickPos));
        params.put("click_type", String.valueOf(clickAreaType));
        params.put("button", buttonId);
    }

    @Override
    public String getEventId() {
        return "8817000007";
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
