// Stand-in for the Honor ad SDK's picture-text template (com.hihonor.adsdk, an ad service, not served): a
// template names its default and download layouts and makes the holder that binds them.
package com.hihonor.adsdk.picturetextad.adapter;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;

public abstract class BasePictureTextAdapter<VH extends PictureBaseViewHolder> {
    public BasePictureTextAdapter(BaseAd baseAd) {
    }

    public abstract int getDefLayoutId();

    public abstract int getDefDownloadLayoutId();

    public abstract VH onCreateViewHolder(View rootView);
}
