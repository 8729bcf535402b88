/*
 * Holds the views for the app ad style and fills them from a BaseAd. bindData lets the parent bind
 * first, then queues loading of the first image into ad_image, then calls
 * requestDeveloperMaxWidth. initBrand and initDot override how the parent sets the brand text and
 * the dot's visibility.
 */
package com.hihonor.adsdk.picturetextad.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;

/**
 * AppDownloadViewHolder
 *
 */
public class AppDownloadViewHolder extends PictureBaseViewHolder {
    private static final int DP_VALUE = 4;
    /**
     * Looked up once in the constructor from R.id.ad_image and reused on every bind.
     */
    private final ImageView adImageView;

    public AppDownloadViewHolder(View convertView) {
        super(convertView);
        adImageView = convertView.findViewById(R.id.ad_image);
    }

    /**
     * Posted through rootView, so loading runs after bindData returns. Only the first image (index
     * 0) is shown, and the track URL is passed along.
     */
    private void setPictureImage(BaseAd baseAd) {
        rootView.post(()->{
            loadImage(mContext, baseAd, baseAd.getImages(),0, adImageView,
                    baseAd.getTrackUrl());
        });
    }

    @Override
    public void bindData(BaseAd baseAd) {
        // Parent binding runs first. The image load is only posted, so it runs after both this
        // method and requestDeveloperMaxWidth have returned.
        super.bindData(baseAd);
        setPictureImage(baseAd);
        requestDeveloperMaxWidth();
    }

    @Override
    public void initBrand(@NonNull BaseAd baseAd) {
        // Both guards return silently, which leaves the brand text unchanged when the layout has
        // no brand view or the ad is null, despite the NonNull annotation.
        if (mBrandTextView == null) {
            return;
        }
        if (baseAd == null) {
            return;
        }
        mBrandTextView.setText(baseAd.getBrand());
    }

    @Override
    public void initDot(BaseAd baseAd) {
        if (mDot == null) {
            return;
        }
        // The dot shows only when the ad flag is non-zero and the title is non-empty. For example,
        // flag 1 with an empty title hides it, and so does flag 0 with any title.
        if (0== baseAd.getAdFlag() || TextUtils.isEmpty(baseAd.getTitle())) {
            mDot.setVisibility(View.GONE);
        } else {
            mDot.setVisibility(View.VISIBLE);
        }
    }
}
