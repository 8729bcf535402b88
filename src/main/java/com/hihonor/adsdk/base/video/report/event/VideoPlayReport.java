/*
 * Builds the report for the video play stage. It puts position, message, stage type 1 and player
 * source into the inherited map and reports under the shared video event code. It can be built
 * from a live ad with its VideoReportBean, or from stored AdEventData. The base constructor has
 * already added the player type.
 */
package com.hihonor.adsdk.base.video.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.VideoReportBean;
import com.hihonor.adsdk.base.report.event.AdEventData;
import com.hihonor.adsdk.base.report.event.EventContext;
import com.hihonor.adsdk.base.report.keys.AdEventIds;
import com.hihonor.adsdk.base.report.keys.ReportParamKeys;
import com.hihonor.adsdk.base.util.AppListFormatter;

public class VideoPlayReport extends VideoReportBase {

    public VideoPlayReport(@NonNull BaseAd baseAd, VideoReportBean videoBean, String externalInfo,
            @NonNull EventContext context) {
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, String.valueOf(baseAd.getSequence()));
        params.put(ReportParamKeys.MSG, AppListFormatter.formatBean(videoBean));
        // 1 marks play; the same key holds 0, 2, 3 or 4 for the other video stages.
        params.put(ReportParamKeys.TYPE, String.valueOf(1));
        params.put(ReportParamKeys.PLAYER_SOURCE, String.valueOf(videoBean.getPlayerSource()));
        params.put(ReportParamKeys.PLAY_ACTION, String.valueOf(videoBean.getPlayAction()));
    }

    public VideoPlayReport(@NonNull AdEventData eventData, String externalInfo,
            @NonNull EventContext context) {
        // Fills the same keys from stored data, with the request id as ITEM_POS, the error message
        // as MSG and the trace id as PLAYER_SOURCE; no PLAY_ACTION is set.
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, eventData.getRequestId());
        params.put(ReportParamKeys.MSG, eventData.getErrorMsg());
        params.put(ReportParamKeys.TYPE, String.valueOf(1));
        params.put(ReportParamKeys.PLAYER_SOURCE, eventData.getTraceId());
    }

    @Override
    public String getReportCode() {
        return AdEventIds.eventCode47;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getReportType() {
        return 1;
    }
}
