/*
 * Reports a click on button 2 under event id 8817000030, which it shares with the button three
 * event. The click area type comes from the caller; "button" is fixed at "2" and "type" at "1".
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 广告位上报 —— 第二个总按钮的点击
 */
public class ButtonTwoClickEvent extends BaseReportEvent {

    public ButtonTwoClickEvent(int clickAreaType, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("click_type", String.valueOf(clickAreaType));
        params.put("button", String.valueOf(2));
        params.put("type", String.valueOf(1));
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
