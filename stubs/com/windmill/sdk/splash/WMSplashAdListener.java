// Stand-in for the ToBid (WindMill) ad SDK's splash listener.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdClicked(AdInfo adInfo);

    /** splashEyeAd: the zoom-out ad that follows, or null; this stand-in has none. */
    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);
}
