/*
 * Reports an item error with position, error code, message and click type, either from a caller
 * map plus explicit values or from AdEventData getters, under one event id with priority 0 and
 * type 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

import java.util.LinkedHashMap;

public class ItemErrorEvent extends BaseReportEvent {

    public ItemErrorEvent(LinkedHashMap<String, String> params, int start, int errorCode,
            String msg, int clickType, String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.putAll(params);
        // Written after putAll, so these four keys override same-named caller entries; for example
        // errorCode -1 is stored as "-1".
        this.params.put("item_pos", String.valueOf(start));
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", msg);
        this.params.put("click_type", String.valueOf(clickType));
    }

    public ItemErrorEvent(AdEventData reportData,  String slotId, @NonNull EventContext context) {
        super(slotId, context);
        // The AdEventData getters are called directly, so a null reportData throws
        // NullPointerException.
        this.params.put("item_pos", reportData.getRequestId());
        this.params.put("error_code", reportData.getErrorCode());
        this.params.put("msg", reportData.getErrorMsg());
        this.params.put("click_type", reportData.getAppVersion());
    }


    @Override
    public String getEventId() {
        return "8817000010";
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
