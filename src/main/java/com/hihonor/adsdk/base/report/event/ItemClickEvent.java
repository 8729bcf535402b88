/*
 * Reports an item click under one event id; the three constructors fill click_type and related
 * keys from explicit values, from an ad with a default click type of 1, or from AdEventData
 * getters.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.report.event.EventContext;

public class ItemClickEvent extends BaseReportEvent {

    public ItemClickEvent(@NonNull BaseAd ad, String slotId, @NonNull EventContext context, String clickType, String msg) {
        super(slotId, context);
        // String.valueOf on a String passes it through unchanged, while a null clickType becomes
        // the text "null".
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("msg", msg);
        // The ad's item position is stored as decimal text, so position 3 becomes "3".
        this.params.put("index", String.valueOf(ad.getItemPosition()));
    }

    public ItemClickEvent(@NonNull BaseAd ad, String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.put("click_type", String.valueOf(1));
        // Unlike the other two constructors, this one writes no msg key.
        this.params.put("index", String.valueOf(ad.getItemPosition()));
    }
    public ItemClickEvent(@NonNull AdEventData reportData, String slotId, @NonNull EventContext context) {
        super(slotId, context);
        this.params.put("click_type", reportData.getAppVersion());
        this.params.put("msg", reportData.getErrorMsg());
    }


    @Override
    public String getEventId() {
        return "8817000023";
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
