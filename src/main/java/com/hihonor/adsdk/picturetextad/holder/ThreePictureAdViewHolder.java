/*
 * Binds an ad to a three-picture layout. All three image views get the same ratio: the ad's
 * width:height, or 3:2 when its proportion is not positive. The images at list positions 0, 1 and
 * 2 then load together in one task posted to the root view, after which brand and tag widths are
 * limited.
 */
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;
import android.widget.ImageView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.R;

/**
 * 三图广告View持有者
 *
 */
public class ThreePictureAdViewHolder extends PictureBaseViewHolder {

    private static final String LOG_TAG = "ThreePictureAdViewHolder";

    /**
     * 图片比例，默认 3:2
     */
    private static final String DEFAULT_RATIO = "3:2";

    /**
     * 图片控件 第一张
     */
    private final ImageView adImageView;

    /**
     * 图片控件 第二张
     */
    private final ImageView adImageView2;

    /**
     * 图片控件 第三张
     */
    private final ImageView adImageView3;

    public ThreePictureAdViewHolder(View itemView) {
        super(itemView);
        adImageView = (ImageView) findViewById(R.id.ad_image);
        adImageView2 = (ImageView) findViewById(R.id.ad_image2);
        adImageView3 = (ImageView) findViewById(R.id.ad_image3);
    }

    /**
     * 绑定数据
     *
     * @param ad 广告对象
     */
    @Override
    public void bindData(BaseAd ad) {
        // Base binding runs before the null check, so a null ad still passes through the parent.
        super.bindData(ad);
        if (ad == null) {
            return;
        }
        // A 300x200 image yields "300:200", which is replaced by "3:2" when getProportion()
        // returns zero or less.
        String ratioStr = ad.getImgWidth() + ":" + ad.getImgHeight();
        if (ad.getProportion() <= 0) {
            ratioStr = DEFAULT_RATIO;
        }
        // One shared ratio keeps the three tiles the same shape.
        setViewRatio(adImageView, ratioStr);
        setViewRatio(adImageView2, ratioStr);
        setViewRatio(adImageView3, ratioStr);

        // 加载三张图片
        rootView.post(() -> {
            // Each call takes one index of the same image list, so the first, second and third
            // pictures map to the left-to-right views.
            loadImage(mContext, ad, ad.getImages(), 0, adImageView, ad.getTrackUrl());
            loadImage(mContext, ad, ad.getImages(), 1, adImageView2, ad.getTrackUrl());
            loadImage(mContext, ad, ad.getImages(), 2, adImageView3, ad.getTrackUrl());
        });

        // 设置品牌名称和标签的最大长度
        requestLayoutBrandMaxWidth();
    }
}
