/*
 * Binds an ad to a single-picture layout. The image view is sized to the ad's width:height ratio,
 * or to 3:2 when the ad's proportion is not positive. The title is capped at one or two lines, the
 * first image loads later through the root view's message queue, and brand and tag widths are
 * limited last.
 */
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.picturetextad.R;

/**
 * 小图广告View持有者
 *
 */
public class SmallPictureViewHolder extends PictureBaseViewHolder {

    private static final String LOG_TAG = "SmallPictureViewHolder";
    /**
     * 字体默认倍率
     */
    private static final float FONT_SCALE_STANDARD = 1F;
    /**
     * 图片比例，默认 3:2
     */
    private static final String DEFAULT_RATIO = "3:2";

    /**
     * 图片控件
     */
    private final ImageView adImageView;

    public SmallPictureViewHolder(View itemView) {
        super(itemView);
        adImageView = (ImageView) findViewById(R.id.ad_image);
    }

    /**
     * 绑定数据
     *
     * @param ad 广告对象
     */
    @Override
    public void bindData(BaseAd ad) {
        super.bindData(ad);
        // The base class binds first even for a null ad, which then leaves the image and title
        // untouched.
        if (ad == null) {
            return;
        }
        // For a 600x400 image this gives "600:400". It is used only when getProportion() is above
        // zero; otherwise "3:2" is used.
        String ratioStr = ad.getImgWidth() + ":" + ad.getImgHeight();
        String viewRatio = ad.getProportion() <= 0 ? DEFAULT_RATIO : ratioStr;
        setViewRatio(adImageView, viewRatio);
        // 标题 最大1-2行
        setTitleViewMaxLine(ad);
        // 加载图片
        rootView.post(() -> loadImage(mContext, ad, ad.getImages(), 0, adImageView, ad.getTrackUrl()));
        // 设置品牌名称和标签的最大长度
        requestLayoutBrandMaxWidth();
    }

    /**
     * 设置标题View最大行数
     */
    public void setTitleViewMaxLine(@NonNull BaseAd ad) {
        // Layouts without a title view skip the line limit.
        if (titleView == null) {
            return;
        }
        float scale = mContext.getResources().getConfiguration().fontScale;
        Logger.info(LOG_TAG, "fontScale:" + scale);
        // One line only when text is enlarged and the promotion purpose is neither 0 nor 4. For
        // example, scale 1.3 with purpose 4 keeps two lines, and scale 1.0 always keeps two.
        if (scale > FONT_SCALE_STANDARD && ad.getPromotionPurpose() != 0
                && ad.getPromotionPurpose() != 4) {
            titleView.setMaxLines(1);
        } else {
            titleView.setMaxLines(2);
        }
    }
}
