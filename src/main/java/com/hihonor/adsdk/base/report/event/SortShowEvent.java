package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 广告排序展示上报
 */
public class SortShowEvent extends BaseReportEvent {
    public SortShowEvent(AdEventData event, String posId, @NonNull EventContext context) {
        super(posId, context);

        // Concatenating with "" sends the two int getters as decimal text, while the string
        // getters are put as they are, so a null one stays null.
        params.put("same_show", "" + event.getPageNo());
        params.put("sort_type", event.getBidId());
        params.put("sort_result", event.getExtraJson());
        params.put("ad_count", "" + event.getNetType());
        params.put("code", event.getPageUrl());
    }

    @Override
    public String getEventId() {
        return "8817000048";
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
