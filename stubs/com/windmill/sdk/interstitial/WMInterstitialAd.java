// Stand-in for the ToBid (WindMill) ad SDK's interstitial: a loaded house ad plays for
// WindMillAd.PLAY_MILLIS, then closes.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WMInterstitialAd {
    private final Activity activity;
    private final String placementId;
    private final Handler handler = WindMillAd.handler();
    private WMInterstitialAdListener listener;
    private AdInfo loaded;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.placementId = request.placementId;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindMillError error = WindMillAd.loadError(activity, placementId);
        handler.postDelayed(() -> {
            if (error != null) {
                listener.onInterstitialAdLoadError(error, placementId);
            } else {
                loaded = WindMillAd.newAdInfo(placementId);
                listener.onInterstitialAdLoadSuccess(placementId);
            }
        }, this, 0);
    }

    public boolean isReady() {
        return loaded != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        return loaded == null ? Collections.emptyList() : Collections.singletonList(loaded);
    }

    /**
     * The activity and options are ignored here and nothing is drawn; the real SDK shows the ad
     * over the given activity.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo ad = loaded;
        loaded = null;
        if (ad == null) {
            handler.postDelayed(() -> listener.onInterstitialAdPlayError(new WindMillError(600300, "广告未就绪"), placementId), this, 0);
            return;
        }
        handler.postDelayed(() -> listener.onInterstitialAdPlayStart(ad), this, 0);
        handler.postDelayed(() -> {
            listener.onInterstitialAdPlayEnd(ad);
            listener.onInterstitialAdClosed(ad);
        }, this, WindMillAd.PLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(this);
        loaded = null;
    }
}
