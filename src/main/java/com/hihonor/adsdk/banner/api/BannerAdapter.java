package com.hihonor.adsdk.banner.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.v.a.BaseAdAdapter;

public class BannerAdapter extends BaseAdAdapter<BaseBannerViewHolder> {
    private static final String TAG = "BannerAdapter";
    private int mHeight;
    private int mWidth;

    public BannerAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    // Creates the banner view holder for the bound ad.
    @Override
    public BaseBannerViewHolder hnadsa(@NonNull Context context) {
        return BannerViewFactory.createBannerViewHolder(this.hnadsa);
    }

    // Applies the configured size to the holder and binds the ad to it.
    @Override
    public void hnadsa(@NonNull BaseBannerViewHolder baseBannerViewHolder) {
        // Size goes in before bindData; if setAdSize was never called, width and height are still
        // 0.
        baseBannerViewHolder.setAdSize(this.mWidth, this.mHeight);
        baseBannerViewHolder.bindData(this.hnadsa);
    }

    /**
     * Only stores the values; a holder already bound keeps its old size until it is bound again.
     */
    public void setAdSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }
}
