/*
 * Sizes and loads the one image of a template-three image interstitial. setViewLoadImage picks a
 * box size by device class and gives both the container and the image view that size. It then
 * loads the first image with the ad's tracking URL and runs the base class's landscape
 * navigation-bar handling. The corner flags flip with layout direction.
 */
package com.hihonor.adsdk.interstitial.adapter.image;

import android.app.Activity;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.util.DeviceUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.LayoutDirectionUtils;
import com.hihonor.adsdk.interstitial.InterstitialUtils;

public class InterstitialImageTemplateThreeAdapter extends InterstitialImageBaseAdapter {
    private static final String LOG_TAG = "InterstitialImageTemplateThreeAdapter";

    /**
     * 获取部分视图圆角支持的方向
     *
     * @return 4个参数的Boolean数组
     */
    @Override
    public Boolean[] getPartCornerRadius() {
        // For right-to-left layouts, each of the four corner flags is inverted, so the rounded
        // corners follow the mirrored layout.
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
        // Both checks return early, without sizing or loading, and leave the views as they are.
        if (mContext == null) {
            Logger.log(LOG_TAG, "setViewLoadImage mContext is null");
            return;
        }
        if (mBaseAd == null) {
            Logger.log(LOG_TAG, "setViewLoadImage mBaseAd is null");
            return;
        }
        // Used as a width-to-height ratio: height is width divided by it, and width is height
        // multiplied by it.
        float picProportion = InterstitialUtils.getPicProportion(mBaseAd);
        int width;
        int height;
        if (DeviceUtils.isFoldable() && !DeviceUtils.isFolded()) {
            Logger.log(LOG_TAG, "setViewLoadImage device is foldingScreenFull");
            // Integer math truncates at each step. A 2200 px wide unfolded screen gives
            // 2200*70/100=1540, then 770 px of width.
            width = InterstitialUtils.getScreenWidth() * 70 / 100 * 50 / 100;
            height = (int) (width / picProportion);
        } else if (DeviceUtils.isPad(HnAds.get().getContext())) {
            Logger.log(LOG_TAG, "setViewLoadImage device is pad");
            width = InterstitialUtils.getScreenWidth() * 60 / 100 * 50 / 100;
            height = (int) (width / picProportion);
        } else {
            Logger.log(LOG_TAG, "setViewLoadImage device is phone");
            // Landscape phones fix the height and derive the width instead. A 1080 px high screen
            // gives a height of 864, and with a proportion of 1.5 the width becomes 1296.
            if (InterstitialUtils.isLand(mBaseAd)) {
                height = InterstitialUtils.getScreenHeight() * 80 / 100;
                width = (int) (height * picProportion);
            } else {
                width = InterstitialUtils.getScreenWidth() * 90 / 100 * 50 / 100;
                height = (int) (width / picProportion);
            }
        }

        setViewWidthAndHeight(frameLayout, width, height);
        setViewWidthAndHeight(imageView, width, height);
        loadImage(mContext, mBaseAd.getImages(), 0, imageView, mBaseAd.getTrackUrl());

        handleLandscapeAdaptNavigationBar();
    }
}
