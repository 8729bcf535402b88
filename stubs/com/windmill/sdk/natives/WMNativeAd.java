// Stand-in for the ToBid (WindMill) ad SDK's native (feed) ad loader: a load fills the requested
// number of house ads.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> loaded = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        WindMillError error = WindMillAd.loadError(activity, request.placementId);
        WindMillAd.handler().post(() -> {
            if (error != null) {
                listener.onError(error, request.placementId);
                return;
            }
            loaded.clear();
            Object width = request.options == null ? null : request.options.get("ad_key_width");
            for (int i = 0; i < request.adCount; i++) {
                loaded.add(new WMNativeAdData(activity, WindMillAd.newAdInfo(request.placementId), width instanceof Integer ? (Integer) width : 0));
            }
            listener.onFeedAdLoad(request.placementId);
        });
    }

    public List<AdInfo> checkValidAdCaches() {
        List<AdInfo> infos = new ArrayList<>();
        for (WMNativeAdData data : loaded) infos.add(data.adInfo);
        return infos;
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return new ArrayList<>(loaded);
    }
}
