/*
 * Builds the report for the video progress stage. It adds stage type 2 and, when built from a
 * bean, the current second and percent of playback. The values go into the inherited parameter map
 * and share the video event code. Progress is the only video report that sends position within the
 * video.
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

public class VideoProgressReport extends VideoReportBase {

    public VideoProgressReport(@NonNull BaseAd baseAd, VideoReportBean videoBean, String externalInfo,
            @NonNull EventContext context) {
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, String.valueOf(baseAd.getSequence()));
        params.put(ReportParamKeys.MSG, AppListFormatter.formatBean(videoBean));
        params.put(ReportParamKeys.TYPE, String.valueOf(2));
        params.put(ReportParamKeys.PLAYER_SOURCE, String.valueOf(videoBean.getPlayerSource()));
        params.put(ReportParamKeys.PLAY_ACTION, String.valueOf(videoBean.getPlayAction()));
        // Both values come straight from the bean and are turned into text, so a bean at 15
        // seconds and 50 percent yields "15" and "50" if its getters return plain numbers.
        params.put(ReportParamKeys.CURRENT_SECOND, String.valueOf(videoBean.getCurrentSecond()));
        params.put(ReportParamKeys.CURRENT_PERCENT, String.valueOf(videoBean.getCurrentPercent()));
    }

    /**
     * The stored-data path sets neither CURRENT_SECOND nor CURRENT_PERCENT nor PLAY_ACTION, so
     * these reports cannot say how far playback got.
     */
    public VideoProgressReport(@NonNull AdEventData eventData, String externalInfo,
            @NonNull EventContext context) {
        super(externalInfo, context);
        params.put(ReportParamKeys.ITEM_POS, eventData.getRequestId());
        params.put(ReportParamKeys.MSG, eventData.getErrorMsg());
        // 2 marks progress among the stage values 0 to 4 under eventCode47.
        params.put(ReportParamKeys.TYPE, String.valueOf(2));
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
