/*
 * Maps the three-picture ad style onto BasePictureTextAdapter with two fixed layout ids and a
 * factory that wraps a root view in ThreePictureAdViewHolder.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.ThreePictureAdViewHolder;

/**
 * ThreePictureAdapter
 *
 */
public class ThreePictureAdapter extends BasePictureTextAdapter<ThreePictureAdViewHolder> {
    private static final String LOG_TAG = "ThreePictureAdapter";

    public ThreePictureAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_picture_three_002;
    }

    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_picture_three_002_download;
    }

    @Override
    public ThreePictureAdViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new ThreePictureAdViewHolder(rootView);
    }
}
