/*
 * Declares a contract for obtaining and releasing ad objects. Each getter takes a placement ID and
 * load and play listeners, and returns an AbsAdx. The reward video and getWeldeZoAd variants also
 * take an AdConfig. destroyAd takes an AbsAdx back.
 */
package com.garvarel.adx.core;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import listener.AdConfig;
import listener.AdLoadListener;
import listener.AdPlayListener;

public interface AdxAdProvider {
    void destroyAd(AbsAdx adxAd);

    AbsAdx getInterstitialAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener);

    /**
     * Only the native variant takes a LifecycleOwner, alongside its container.
     */
    AbsAdx getNativeAd(LifecycleOwner lifecycleOwner, String placementId, ViewGroup container, AdLoadListener adLoadListener, AdPlayListener playListener);

    AbsAdx getRewardVideoAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, AdConfig adConfig);

    AbsAdx getSplashAd(String placementId, ViewGroup container, AdLoadListener adLoadListener, AdPlayListener playListener);

    AbsAdx getWeldeZoAd(String placementId, AdLoadListener adLoadListener, AdPlayListener playListener, AdConfig adConfig);
}
