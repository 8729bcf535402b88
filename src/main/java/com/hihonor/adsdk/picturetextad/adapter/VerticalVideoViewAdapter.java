/*
 * Connects the vertical video ad style to BasePictureTextAdapter. It returns fixed layout ids and
 * builds a VerticalVideoViewHolder for each root view.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;
import com.hihonor.adsdk.picturetextad.holder.VerticalVideoViewHolder;

/**
 * 竖版视频
 *
 */

public class VerticalVideoViewAdapter extends BasePictureTextAdapter<PictureBaseViewHolder> {
    public VerticalVideoViewAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_video_vertical_001;
    }


    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_video_vertical_001_download;
    }

    @Override
    public PictureBaseViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new VerticalVideoViewHolder(rootView);
    }
}
