// Stand-in for the Honor ad SDK's landing-page record (com.hihonor.adsdk, an ad service, not served). The
// SDK's landing page fills it; that page is not here, so a record reads empty.
package com.hihonor.adsdk.base.report.event;

public class LandingPageInfo {
    public String getItemPos() {
        return null;
    }

    public String getType() {
        return null;
    }

    public String getCostTime() {
        return null;
    }

    public String getLoadUrl() {
        return null;
    }

    public String getLandingPageType() {
        return null;
    }

    public Integer getMainPage() {
        return null;
    }

    public Integer getClickTimes() {
        return null;
    }

    public Integer getJumpTimes() {
        return null;
    }

    public String getWechatVersion() {
        return null;
    }

    public String getWechatSdkVersion() {
        return null;
    }
}
