/*
 * Base for landing-page report events: fillLandingPageInfo copies values from a LandingPageInfo
 * into the inherited eventParams for subclasses.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

public abstract class LandingPageEvent extends BaseReportEvent {

    public LandingPageEvent(String requestId, @NonNull EventContext eventContext) {
        super(requestId, eventContext);
    }

    /**
     * A null argument leaves eventParams untouched. main_page, click_times and jump_times are put
     * only when non-null, so a second call keeps earlier values for those keys, while the other
     * keys are always overwritten; both version keys are always present.
     */
    public void fillLandingPageInfo(LandingPageInfo landingPageInfo) {
        if (landingPageInfo != null) {
            eventParams.put("item_pos", landingPageInfo.getItemPos());
            eventParams.put("type", landingPageInfo.getType());
            eventParams.put("cost_time", landingPageInfo.getCostTime());
            eventParams.put("load_url", landingPageInfo.getLoadUrl());
            eventParams.put("landing_page_type", landingPageInfo.getLandingPageType());
            if (landingPageInfo.getMainPage() != null) {
                eventParams.put("main_page", String.valueOf(landingPageInfo.getMainPage()));
            }
            if (landingPageInfo.getClickTimes() != null) {
                eventParams.put("click_times", String.valueOf(landingPageInfo.getClickTimes()));
            }
            if (landingPageInfo.getJumpTimes() != null) {
                eventParams.put("jump_times", String.valueOf(landingPageInfo.getJumpTimes()));
            }
            eventParams.put("wechat_version", String.valueOf(landingPageInfo.getWechatVersion()));
            eventParams.put("wechat_sdk_version", String.valueOf(landingPageInfo.getWechatSdkVersion()));
        }
    }
}
