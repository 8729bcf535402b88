/*
 * Binds the horizontal video ad style to BasePictureTextAdapter. Two overrides return fixed layout
 * ids, and a third wraps a given root view in a HorizontalVideoViewHolder.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.HorizontalVideoViewHolder;

/**
 * HorizontalVideoViewAdapter
 */
public class HorizontalVideoViewAdapter extends BasePictureTextAdapter<HorizontalVideoViewHolder> {

    public HorizontalVideoViewAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_video_horizontal_001;
    }

    /**
     * Paired with getDefLayoutId. Each returns a constant resource id, and the choice between the
     * two is made outside this class.
     */
    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_video_horizontal_001_download;
    }

    @Override
    public HorizontalVideoViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new HorizontalVideoViewHolder(rootView);
    }
}
