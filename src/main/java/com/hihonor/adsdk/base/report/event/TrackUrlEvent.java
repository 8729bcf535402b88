/*
 * Reports a tracking url together with its numeric type and a track record id. The error variant
 * calls this constructor first and inherits all three getters.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.EventContext;

/**
 * 上报 trackurl 时的信息
 */
public class TrackUrlEvent extends BaseReportEvent {
    public TrackUrlEvent(String posId, EventContext context, String url, int type, String
            trackEventId) {
        super(posId, context);

        params.put("trackurl", url);
        // The int type is stored as decimal text, so a type of 2 becomes "2".
        params.put("type", String.valueOf(type));
        params.put("track_record_id", trackEventId);

    }

    @Override
    public String getEventId() {
        return "8817000013";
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
