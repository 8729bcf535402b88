// Stand-in for the Honor ad SDK's reward-video template (com.hihonor.adsdk, an ad service, not served).
// Its layout model is horizontal for an ad whose picture is wider than high, portrait otherwise, and the
// download variant for promotion purposes other than 0 and 4, those for which the small picture template
// keeps a line free.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;

public abstract class BaseRewardAdapter<VH extends BaseRewardVideoViewHolder> {
    private final BaseAd baseAd;

    public BaseRewardAdapter(BaseAd baseAd) {
        this.baseAd = baseAd;
    }

    public LayoutModel getLayoutModel() {
        int purpose = baseAd.getPromotionPurpose();
        boolean download = purpose != 0 && purpose != 4;
        if (baseAd.getImgWidth() > baseAd.getImgHeight()) {
            return download ? LayoutModel.HORIZONTAL_DOWNLOAD : LayoutModel.HORIZONTAL;
        }
        return download ? LayoutModel.PORTRAIT_DOWNLOAD : LayoutModel.PORTRAIT;
    }

    public abstract int getLayoutId();

    public abstract VH onCreateViewHolder(View view, Context context);

    public enum LayoutModel {
        HORIZONTAL, HORIZONTAL_DOWNLOAD, PORTRAIT, PORTRAIT_DOWNLOAD
    }
}
