/*
 * Plugs the big-picture layout ids and BigPictureAdViewHolder into BasePictureTextAdapter. The
 * base adapter calls these overrides to get a layout id and a holder for a given root view.
 */
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;
import com.hihonor.adsdk.picturetextad.holder.BigPictureAdViewHolder;

public class BigPictureAdapter extends BasePictureTextAdapter<BigPictureAdViewHolder> {

    public BigPictureAdapter(@NonNull BaseAd baseAd) {
        super(baseAd);
    }

    @Override
    public int getDefLayoutId() {
        return R.layout.honor_ads_picture_big_001;
    }

    @Override
    public int getDefDownloadLayoutId() {
        return R.layout.honor_ads_picture_big_001_download;
    }

    @Override
    public BigPictureAdViewHolder onCreateViewHolder(@NonNull View rootView) {
        return new BigPictureAdViewHolder(rootView);
    }
}
