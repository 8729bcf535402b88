// Stand-in for the ToBid (WindMill) ad SDK's reward video: a loaded house ad plays for
// WindMillAd.PLAY_MILLIS, then rewards and closes.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WMRewardAd {
    private final Activity activity;
    private final String placementId;
    private final Handler handler = WindMillAd.handler();
    private WMRewardAdListener listener;
    private AdInfo loaded;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.activity = activity;
        this.placementId = request.placementId;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindMillError error = WindMillAd.loadError(activity, placementId);
        handler.postDelayed(() -> {
            if (error != null) {
                listener.onVideoAdLoadError(error, placementId);
            } else {
                loaded = WindMillAd.newAdInfo(placementId);
                listener.onVideoAdLoadSuccess(placementId);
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
     * The activity and options are ignored here and nothing is drawn; the real SDK shows the video
     * over the given activity.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo ad = loaded;
        loaded = null;
        if (ad == null) {
            handler.postDelayed(() -> listener.onVideoAdPlayError(new WindMillError(600300, "广告未就绪"), placementId), this, 0);
            return;
        }
        handler.postDelayed(() -> listener.onVideoAdPlayStart(ad), this, 0);
        handler.postDelayed(() -> {
            listener.onVideoAdPlayEnd(ad);
            listener.onVideoRewarded(ad, new WMRewardInfo());
            listener.onVideoAdClosed(ad);
        }, this, WindMillAd.PLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(this);
        loaded = null;
    }
}
