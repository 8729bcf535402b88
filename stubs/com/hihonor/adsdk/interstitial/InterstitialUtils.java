// Stand-in for the Honor ad SDK's interstitial helper (com.hihonor.adsdk, an ad service, not served): the
// screen's size and orientation from the framework, the picture's proportion from the ad.
package com.hihonor.adsdk.interstitial;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.BaseAd;

public final class InterstitialUtils {
    private InterstitialUtils() {
    }

    public static float getPicProportion(BaseAd baseAd) {
        return baseAd.getProportion();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    // The ad is shown in the screen's orientation.
    public static boolean isLand(BaseAd baseAd) {
        return HnAds.get().getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static DisplayMetrics metrics() {
        return HnAds.get().getContext().getResources().getDisplayMetrics();
    }
}
