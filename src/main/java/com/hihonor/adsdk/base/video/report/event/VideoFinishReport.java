/*
 * Builds the report for the video finish stage. It puts position, message, stage type 4 and player
 * source into the inherited map and reports under the shared video event code. Its two
 * constructors take either a live ad with its VideoReportBean or stored AdEventData. The base
 * constructor has already added the player type.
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

public class VideoFinishReport extends VideoReportBase {

    public VideoFinishReport(@NonNull BaseAd baseAd, VideoReportBean videoBean, String externalInfo,
            @NonNull EventContext context) {
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, String.valueOf(baseAd.getSequence()));
        params.put(ReportParamKeys.MSG, AppListFormatter.formatBean(videoBean));
        // 4 marks finish, the highest stage value among the video reports, which use 0 to 4.
        params.put(ReportParamKeys.TYPE, String.valueOf(4));
        params.put(ReportParamKeys.PLAYER_SOURCE, String.valueOf(videoBean.getPlayerSource()));
        params.put(ReportParamKeys.PLAY_ACTION, String.valueOf(videoBean.getPlayAction()));
    }

    public VideoFinishReport(@NonNull AdEventData eventData, String externalInfo,
            @NonNull EventContext context) {
        // This path fills ITEM_POS with the request id and PLAYER_SOURCE with the trace id, and it
        // leaves PLAY_ACTION unset, so these reports carry one key fewer than bean-built ones.
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, eventData.getRequestId());
        params.put(ReportParamKeys.MSG, eventData.getErrorMsg());
        params.put(ReportParamKeys.TYPE, String.valueOf(4));
        params.put(ReportParamKeys.PLAYER_SOURCE, eventData.getTraceId());
    }

    @Override
    public String getReportCode() {
        // The same code as the other video stages; TYPE 4 marks this event as finish.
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
