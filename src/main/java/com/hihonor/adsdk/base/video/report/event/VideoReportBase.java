/*
 * Serves as the base of the video stage reports: once BaseReportEvent takes the external info and
 * context, it adds the current player type, so each subclass starts with that parameter.
 */
package com.hihonor.adsdk.base.video.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseReportEvent;
import com.hihonor.adsdk.base.report.event.EventContext;
import com.hihonor.adsdk.base.report.keys.ReportParamKeys;
import com.hihonor.adsdk.common.video.player.VideoPlayerType;

public abstract class VideoReportBase extends BaseReportEvent {

    public VideoReportBase(String externalInfo, @NonNull EventContext context) {
        super(externalInfo, context);
        addParam(ReportParamKeys.AD_PLAYER_TYPE, String.valueOf(VideoPlayerType.getType()));
    }
}
