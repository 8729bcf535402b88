/*
 * Supplies BasePictureTextAdapter with two fixed layout resource ids and a holder factory for the
 * app ad style, and the holder it builds is an AppDownloadViewHolder.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.AppDownloadViewHolder;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;

public class AppPictureAdapter extends BasePictureTextAdapter<PictureBaseViewHolder> {
    public AppPictureAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_picture_app_001;
    }

    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_picture_app_001_download;
    }

    @Override
    public PictureBaseViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new AppDownloadViewHolder(rootView);
    }
}
