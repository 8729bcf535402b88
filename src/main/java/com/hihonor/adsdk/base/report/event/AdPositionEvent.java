/*
 * Builds a report event for an ad's position, either from a BaseAd's sequence and item position or
 * from an AdEventData's request id and error message. The three getters return the same fixed
 * values for every instance.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.report.event.EventContext;

public class AdPositionEvent extends BaseReportEvent {
    public AdPositionEvent(@NonNull BaseAd ad, String posId, @NonNull EventContext context) {
        super(posId, context);

        // Both ints go in as decimal text, so a sequence of 3 is stored as "3".
        params.put("item_pos", String.valueOf(ad.getSequence()));
        params.put("index", String.valueOf(ad.getItemPosition()));
    }

    public AdPositionEvent(AdEventData event, String posId, @NonNull EventContext context) {
        super(posId, context);

        params.put("item_pos", event.getRequestId());
        params.put("msg", event.getErrorMsg());
    }

    @Override
    public String getEventId() {
        return "8817000005";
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
