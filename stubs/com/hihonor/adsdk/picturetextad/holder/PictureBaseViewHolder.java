// Stand-in for the Honor ad SDK's picture-text holder (com.hihonor.adsdk, an ad service, not served). It
// finds the title, brand and dot of a layout and binds the title and brand; an image's ratio is its
// ConstraintLayout dimension ratio. The ad's pictures are not fetched, and the SDK's brand-width tuning
// is not here.
package com.hihonor.adsdk.picturetextad.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;

import java.util.List;

public class PictureBaseViewHolder {
    protected final View rootView;
    protected final Context mContext;
    protected final TextView titleView;
    protected final TextView mBrandTextView;
    protected final View mDot;

    public PictureBaseViewHolder(View rootView) {
        this.rootView = rootView;
        this.mContext = rootView.getContext();
        this.titleView = rootView.findViewById(R.id.ad_title);
        this.mBrandTextView = rootView.findViewById(R.id.ad_brand);
        this.mDot = rootView.findViewById(R.id.ad_dot);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void bindData(BaseAd baseAd) {
        if (baseAd == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(baseAd.getTitle());
        }
        initBrand(baseAd);
        initDot(baseAd);
    }

    public void initBrand(BaseAd baseAd) {
        if (mBrandTextView != null) {
            mBrandTextView.setText(baseAd.getBrand());
        }
    }

    public void initDot(BaseAd baseAd) {
    }

    public void setViewRatio(ImageView imageView, String ratio) {
        if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) imageView.getLayoutParams()).dimensionRatio = ratio;
            imageView.requestLayout();
        }
    }

    public void loadImage(Context context, BaseAd baseAd, List<String> images, int index, ImageView imageView,
            String trackUrl) {
    }

    public void requestDeveloperMaxWidth() {
    }

    public void requestLayoutBrandMaxWidth() {
    }
}
