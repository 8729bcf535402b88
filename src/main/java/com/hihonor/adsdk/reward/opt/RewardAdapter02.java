/*
 * Chooses the layout and view holder for one reward ad. getLayoutId maps the layout model's
 * ordinal to a resource: 0 and 1 give the horizontal_720_1280_02 pair, and 2 and above give the
 * portrait style1 pair. Every instance is bound through RewardHolder02.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.reward.R;

public class RewardAdapter02 extends BaseRewardAdapter<BaseRewardVideoViewHolder> {
    public RewardAdapter02(@NonNull BaseAd videoItem) {
        super(videoItem);
    }

    @Override
    public int getLayoutId() {
        // Layout ordinals 1 and 3 are the download variants
        switch (getLayoutModel().ordinal()) {
            case 0:
                return R.layout.honor_ads_reward_horizontal_720_1280_02;
            case 1:
                return R.layout.honor_ads_reward_horizontal_720_1280_02_download;
            case 2:
                return R.layout.honor_ads_reward_portrait_style1;
            // This branch covers ordinal 3 and any higher ordinal, so an unexpected value lands on
            // the portrait download layout.
            default:
                return R.layout.honor_ads_reward_portrait_style1_download;
        }
    }

    @Override
    public BaseRewardVideoViewHolder onCreateViewHolder(@NonNull View view, @NonNull Context context) {
        // The same holder is used whichever layout was chosen.
        return new RewardHolder02(view, context);
    }
}
