// Stand-in for the Honor ad SDK's picture-text ad manager (com.hihonor.adsdk, an ad service, not served).
// No ad is served here, so a load request goes nowhere.
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;

public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(AdSlot adSlot, PictureTextAdLoadListener listener) {
    }
}
