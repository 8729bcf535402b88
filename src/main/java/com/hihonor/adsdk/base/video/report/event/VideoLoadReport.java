/*
 * Builds the report for the video load stage from a live ad and its VideoReportBean only; there is
 * no AdEventData constructor. It puts position, formatted bean, stage type 0, player source and
 * play action into the inherited map, after the base constructor adds the player type.
 */
package com.hihonor.adsdk.base.video.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.VideoReportBean;
import com.hihonor.adsdk.base.report.event.EventContext;
import com.hihonor.adsdk.base.report.keys.AdEventIds;
import com.hihonor.adsdk.base.report.keys.ReportParamKeys;
import com.hihonor.adsdk.base.util.AppListFormatter;

public class VideoLoadReport extends VideoReportBase {

    public VideoLoadReport(@NonNull BaseAd baseAd, VideoReportBean videoBean, String externalInfo,
            @NonNull EventContext context) {
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, String.valueOf(baseAd.getSequence()));
        params.put(ReportParamKeys.MSG, AppListFormatter.formatBean(videoBean));
        // 0 marks load, the first of the stage values 0 to 4 that share eventCode47.
        params.put(ReportParamKeys.TYPE, String.valueOf(0));
        params.put(ReportParamKeys.PLAYER_SOURCE, String.valueOf(videoBean.getPlayerSource()));
        params.put(ReportParamKeys.PLAY_ACTION, String.valueOf(videoBean.getPlayAction()));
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
