/*
 * Records an ad unit error as a report event with the error code, message, slot id, key terms and
 * media id. The slot id is passed to the base constructor and is also stored under "adunit_id".
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 广告位错误信息的上报
 */
public class AdUnitErrorEvent extends BaseReportEvent {
    public AdUnitErrorEvent(String adslotid, EventContext context, int code, String msg,
                            String key_terms) {
        super(adslotid, context);

        // 错误码
        params.put("code", String.valueOf(code));
        // 错误信息
        params.put("error_msg", msg);
        // 广告位ID
        params.put("adunit_id", adslotid);
        // 媒体ID
        params.put("media_id", HnAds.get().getCfg().getAppId());
        params.put("key_terms", key_terms);

    }

    @Override
    public String getEventId() {
        return "8817000049";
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
