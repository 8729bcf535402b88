// Stand-in for the Honor ad SDK's interstitial image template (com.hihonor.adsdk, an ad service, not
// served). init keeps the ad and the activity, builds the frame with its image and lets the template size
// them. The ad's picture is not fetched, and the SDK's close button and navigation-bar handling are not
// here.
package com.hihonor.adsdk.interstitial.adapter.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hihonor.adsdk.base.api.BaseAd;

import java.util.List;

public abstract class InterstitialImageBaseAdapter {
    protected Context mContext;
    protected BaseAd mBaseAd;
    protected View frameLayout;
    protected ImageView imageView;

    public Boolean[] getPartCornerRadius() {
        return new Boolean[]{true, true, true, true};
    }

    public void init(BaseAd baseAd, Activity activity) {
        mBaseAd = baseAd;
        mContext = activity;
        initView();
        setViewLoadImage();
    }

    public void initView() {
        FrameLayout frame = new FrameLayout(mContext);
        imageView = new ImageView(mContext);
        frame.addView(imageView);
        frameLayout = frame;
    }

    public abstract void setViewLoadImage();

    public void initCloseViewOne() {
    }

    public void setViewWidthAndHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public void loadImage(Context context, List<String> images, int index, ImageView view, String trackUrl) {
    }

    public void handleLandscapeAdaptNavigationBar() {
    }
}
