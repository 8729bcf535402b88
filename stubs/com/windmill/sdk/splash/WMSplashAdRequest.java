// Stand-in for the ToBid (WindMill) ad SDK's splash request.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    final String placementId;
    boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    /** When set, the app removes the ad's view itself after the close. */
    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }
}
