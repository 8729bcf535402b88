/*
 * Sizes and loads the one image of a template-two image interstitial. setViewLoadImage takes a
 * fraction of the screen width that depends on device class and derives the height from the ad's
 * width-to-height ratio. It gives both the container and the image view that size, loads the first
 * image with the tracking URL, and then applies the base class's landscape navigation-bar
 * handling.
 */
package com.hihonor.adsdk.interstitial.adapter.image;

import android.app.Activity;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.util.DeviceUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.LayoutDirectionUtils;
import com.hihonor.adsdk.interstitial.InterstitialUtils;

/**
 * 插屏广告 模板二 图片类型
 */
public class InterstitialImageTemplateTwoAdapter extends InterstitialImageBaseAdapter {
    private static final String LOG_TAG = "InterstitialImageTemplateTwoAdapter";

    /**
     * 获取部分视图圆角支持的方向
     *
     * @return 4个参数的Boolean数组
     */
    @Override
    public Boolean[] getPartCornerRadius() {
        // The right-to-left array inverts every left-to-right flag, which mirrors the rounded
        // corners.
        if (LayoutDirectionUtils.isRtl()) {
            return new Boolean[]{false, true, true, false};
        } else {
            return new Boolean[]{true, false, false, true};
        }
    }

    @Override
    public void init(BaseAd baseAd, Activity activity) {
        super.init(baseAd, activity);
    }

    @Override
    public void initView() {
        super.initView();
        initCloseViewOne();
    }

    @Override
    public void setViewLoadImage() {
        if (mContext == null) {
            Logger.log(LOG_TAG, "setViewLoadImage mContext is null");
            return;
        }
        if (mBaseAd == null) {
            Logger.log(LOG_TAG, "setViewLoadImage mBaseAd is null");
            return;
        }
        float picProportion = InterstitialUtils.getPicProportion(mBaseAd);

        int width;
        int height;
        if (DeviceUtils.isFoldable() && !DeviceUtils.isFolded()) {
            Logger.log(LOG_TAG, "setViewLoadImage device is foldingScreenFull");
            width = InterstitialUtils.getScreenWidth() * 90 / 100 * 75 / 100;
        } else if (DeviceUtils.isPad(HnAds.get().getContext())) {
            Logger.log(LOG_TAG, "setViewLoadImage device is pad");
            width = InterstitialUtils.getScreenWidth() * 90 / 100 * 70 / 100;
        } else {
            Logger.log(LOG_TAG, "setViewLoadImage device is phone");
            // Phone example: a 1080 px screen width gives 1080*85/100=918, then 918*75/100=688
            // after truncation.
            width = InterstitialUtils.getScreenWidth() * 85 / 100 * 75 / 100;
        }
        // All three branches share this height, so the picture keeps its ratio at any width. For
        // example, 688 px wide with a proportion of 1.5 gives a height of 458.
        height = (int) (width / picProportion);

        setViewWidthAndHeight(frameLayout, width, height);
        setViewWidthAndHeight(imageView, width, height);
        loadImage(mContext, mBaseAd.getImages(), 0, imageView, mBaseAd.getTrackUrl());

        handleLandscapeAdaptNavigationBar();
    }
}
