// Stand-in for the ToBid (WindMill) ad SDK's splash: a loaded house ad shows in the container for
// WindMillAd.PLAY_MILLIS, then closes; tapping it counts as a click.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final Handler handler = WindMillAd.handler();
    private AdInfo loaded;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public List<AdInfo> checkValidAdCaches() {
        return loaded == null ? Collections.emptyList() : Collections.singletonList(loaded);
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAdAndShow(ViewGroup container) {
        WindMillError error = WindMillAd.loadError(activity, request.placementId);
        handler.postDelayed(() -> {
            if (error != null) {
                listener.onSplashAdFailToLoad(error, request.placementId);
                return;
            }
            loaded = WindMillAd.newAdInfo(request.placementId);
            listener.onSplashAdSuccessLoad(request.placementId);
            showAd(container);
        }, this, 0);
    }

    public void showAd(ViewGroup container) {
        AdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        TextView view = new TextView(container.getContext());
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        view.setOnClickListener(v -> listener.onSplashAdClicked(ad));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent(ad);
        handler.postDelayed(() -> {
            if (!request.disableAutoHideAd) container.removeView(view);
            listener.onSplashClosed(ad, null);
        }, this, WindMillAd.PLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(this);
        loaded = null;
    }
}
