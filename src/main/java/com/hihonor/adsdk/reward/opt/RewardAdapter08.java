/*
 * Selects the layout by layout-model ordinal: 0 and 1 give the horizontal_720_1280_08 pair, and 2
 * and above give the portrait style2 pair. Every one of them is bound through
 * RewardHolderBaseVerticalByMin.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.reward.R;

public class RewardAdapter08 extends BaseRewardAdapter<BaseRewardVideoViewHolder> {
    public RewardAdapter08(@NonNull BaseAd videoItem) {
        super(videoItem);
    }

    @Override
    public int getLayoutId() {
        // Layout ordinals 1 and 3 are the download variants
        switch (getLayoutModel().ordinal()) {
            case 0:
                return R.layout.honor_ads_reward_horizontal_720_1280_08;
            case 1:
                return R.layout.honor_ads_reward_horizontal_720_1280_08_download;
            case 2:
                return R.layout.honor_ads_reward_portrait_style2;
            default:
                // Reached for ordinal 3 and anything higher, so an unexpected ordinal gets the
                // style2 download layout.
                return R.layout.honor_ads_reward_portrait_style2_download;
        }
    }

    @Override
    public BaseRewardVideoViewHolder onCreateViewHolder(@NonNull View view, @NonNull Context context) {
        // The same holder serves both the horizontal and portrait layouts picked above.
        return new RewardHolderBaseVerticalByMin(view, context);
    }
}
