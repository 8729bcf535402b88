/*
 * Builds the click report for button "6"; it shares its event id, priority and type with the
 * button 3 and 4 events and differs only in the button value.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

public class ButtonSixClickEvent extends BaseReportEvent {

    private final String button = "6";

    /**
     * 按钮点击事件，button 取值 6.
     *
     * @param params 事件数据map
     * @param start  item_pos
     * @param type   click_type
     */
    public ButtonSixClickEvent(LinkedHashMap<String, String> params, int start, int type,
            String slotId, @NonNull EventContext context) {
        super(slotId, context);
        // The fixed keys are put after this copy, so any caller entry named item_pos, click_type
        // or button is replaced; for example type 1 is stored as "1".
        this.params.putAll(params);
        this.params.put("item_pos", String.valueOf(start));
        this.params.put("click_type", String.valueOf(type));
        this.params.put("button", button);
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
