/*
 * Reports the result of sorting ads: the ad count and data count as decimal text, plus the sort
 * and result strings exactly as passed.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 广告排序结果
 */
public class SortResultEvent extends BaseReportEvent {
    public SortResultEvent(int adCount, int dataCount, String sort, String result, String posId,
                           EventContext context) {
        super(posId, context);

        params.put("ad_count", String.valueOf(adCount));
        params.put("data_count", String.valueOf(dataCount));
        // The two strings are stored without conversion, so a null sort or result is put as null.
        params.put("sort", sort);
        params.put("result", result);
    }

    @Override
    public String getEventId() {
        return "8817000054";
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
