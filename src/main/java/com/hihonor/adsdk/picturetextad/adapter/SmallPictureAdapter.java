/*
 * Gives BasePictureTextAdapter the small-picture layout ids and builds a SmallPictureViewHolder
 * for each root view it is handed.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;
import com.hihonor.adsdk.picturetextad.holder.SmallPictureViewHolder;

/**
 * 小图
 *
 */
public class SmallPictureAdapter extends BasePictureTextAdapter<PictureBaseViewHolder> {
    public SmallPictureAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_picture_small_001;
    }

    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_picture_small_001_download;
    }

    @Override
    public PictureBaseViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new SmallPictureViewHolder(rootView);
    }
}
