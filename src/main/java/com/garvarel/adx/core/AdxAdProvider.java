package com.garvarel.adx.core;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import listener.AdConfig;
import listener.AdLoadListener;
import listener.AdPlayListener;

public interface AdxAdProvider {
    // Default-argument bridge: each set bit in mask replaces the matching argument with null.
    static AbsAdx getNativeAd$default(AdxAdProvider provider, LifecycleOwner lifecycleOwner, String placementId, ViewGroup container, AdLoadListener adLoadListener, AdPlayListener playListener, int mask, Object superCall) {
        // Only direct calls are supported, so a non-null superCall always throws.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNativeAd");
        }
        return provider.getNativeAd((mask & 1) != 0 ? null : lifecycleOwner, placementId, (mask & 4) != 0 ? null : container, (mask & 8) != 0 ? null : adLoadListener,
                (mask & 0x10) != 0 ? null : playListener);
    }

    /**
     * Bit 1 is the placementId slot, which has no default, so only bits 2 and 4 are read.
     */
    static AbsAdx getInterstitialAd$default(AdxAdProvider provider, String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInterstitialAd");
        }
        return provider.getInterstitialAd(placementId, (mask & 2) != 0 ? null : adLoadListener, (mask & 4) != 0 ? null : playListener);
    }

    /**
     * Mask bits: 2 nulls adLoadListener, 4 nulls playListener and 8 nulls adConfig. For example,
     * mask 12 nulls both playListener and adConfig.
     */
    static AbsAdx getRewardVideoAd$default(AdxAdProvider provider, String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, AdConfig adConfig, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRewardVideoAd");
        }
        return provider.getRewardVideoAd(placementId, (mask & 2) != 0 ? null : adLoadListener, (mask & 4) != 0 ? null : playListener, (mask & 8) != 0 ? null : adConfig);
    }

    void destroyAd(AbsAdx adxAd);

    AbsAdx getInterstitialAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener);

    AbsAdx getNativeAd(LifecycleOwner lifecycleOwner, String placementId, ViewGroup container, AdLoadListener adLoadListener, AdPlayListener playListener);

    AbsAdx getRewardVideoAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, AdConfig adConfig);

    AbsAdx getSplashAd(String placementId, ViewGroup container, AdLoadListener adLoadListener, AdPlayListener playListener);

    AbsAdx getWeldeZoAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, AdConfig adConfig);
}
