/*
 * Reports a failed click by copying the caller's ad event entries and then adding the error code,
 * click position and click area type as decimal text. Unlike the button events, it returns
 * priority 1 and event type 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

/**
 * 广告位上报 —— 点击的错误码
 */
public class ClickErrorEvent extends BaseReportEvent {

    public ClickErrorEvent(LinkedHashMap<String, String> adEventData, int clickPos, int clickAreaType, int
            errorCode, String posId, @NonNull EventContext context) {
        super(posId, context);
        // Copied first, so the error code, position and area type put next replace any same-named
        // keys from the caller's map.
        params.putAll(adEventData);
        params.put("error_code", String.valueOf(errorCode));
        params.put("item_pos", String.valueOf(clickPos));
        params.put("click_type", String.valueOf(clickAreaType));
    }

    @Override
    public String getEventId() {
        return "8817000037";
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
