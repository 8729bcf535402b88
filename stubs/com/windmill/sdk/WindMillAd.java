// Stand-in for the ToBid (WindMill) ad SDK's entry point, which the registry does not serve. It serves
// its own house ads: loads succeed once the SDK is started for a placement and a live activity, and
// each ad calls its listeners on the main thread in the order the SDK does.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class WindMillAd {
    /** The stand-in's own network. */
    public static final int NETWORK_ID = 1;
    /** How long a splash, interstitial or reward video plays, in milliseconds. */
    public static final long PLAY_MILLIS = 5000;

    private static final WindMillAd INSTANCE = new WindMillAd();
    private static String userId = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> customMap = new HashMap<>();
    private WMNetworkInitListener networkInitListener;
    private String appId;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        networkInitListener = listener;
    }

    public boolean startWithAppId(Context context, String appId) {
        this.appId = appId;
        WMNetworkInitListener listener = networkInitListener;
        if (listener != null) {
            listener.onNetworkInitBefore(NETWORK_ID, this);
            // Start-up here always succeeds, so onNetworkInitFailed is never called; the real SDK
            // reports a network that fails to start.
            handler.post(() -> listener.onNetworkInitSuccess(NETWORK_ID));
        }
        return true;
    }

    public void initCustomMap(Map<String, String> map) {
        customMap.clear();
        customMap.putAll(map);
    }

    // The stand-in's own workings, shared by its ad classes.

    public static Handler handler() {
        return INSTANCE.handler;
    }

    /** Why an ad can't load now, or null when it can. */
    public static WindMillError loadError(Activity activity, String placementId) {
        if (INSTANCE.appId == null || INSTANCE.appId.isEmpty()) return new WindMillError(600100, "SDK未初始化");
        if (placementId == null || placementId.isEmpty()) return new WindMillError(600201, "广告位id为空");
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return new WindMillError(600202, "Activity已销毁");
        return null;
    }

    /** A house ad for the placement, in the traffic group that the custom map sets. */
    public static AdInfo newAdInfo(String placementId) {
        String segment = String.join("_", INSTANCE.customMap.values());
        return new AdInfo(placementId, NETWORK_ID, "ToBid", "house", segment);
    }
}
