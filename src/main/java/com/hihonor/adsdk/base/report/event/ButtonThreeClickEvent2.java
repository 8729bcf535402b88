/*
 * Reports a click on button 3 under event id 8817000030, which it shares with the button two
 * event. Only the click area type changes per instance; "type" is always "1" and "button" is
 * always "3".
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 广告位上报 —— 第三个总按钮的点击
 */
public class ButtonThreeClickEvent2 extends BaseReportEvent {

    public ButtonThreeClickEvent2(int clickAreaType, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("click_type", String.valueOf(clickAreaType));
        params.put("type", String.valueOf(1));
        params.put("button", String.valueOf(3));
    }

    @Override
    public String getEventId() {
        return "8817000030";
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
