/*
 * Stores the slot and listener given through the IAdLoad setters and passes both to the
 * NativeAdManager singleton when loadAd runs.
 */
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;

/**
 * 三方聚合广告  图文广告加载器
 */
public class NaMediationLoader implements IAdLoad<PictureTextAdLoadListener> {

    public PictureTextAdLoadListener mListener;
    public AdSlot mAdSlot;

    @Override
    public void loadAd() {
        // Call both setters first, since any field not yet set is passed along as null.
        NativeAdManager.getInstance().loadAd(mAdSlot, mListener);
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.mAdSlot = adSlot;
    }

    @Override
    public void setAdLoadListener(PictureTextAdLoadListener listener) {
        mListener = listener;
    }
}
