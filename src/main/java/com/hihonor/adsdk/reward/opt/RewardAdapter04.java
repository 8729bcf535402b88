/*
 * Maps every layout ordinal to one of the two portrait style1 layouts and always binds them
 * through RewardHolderBaseHorizontalByMin, whatever the device.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.reward.R;

public class RewardAdapter04 extends BaseRewardAdapter<BaseRewardVideoViewHolder> {
    public RewardAdapter04(@NonNull BaseAd videoItem) {
        super(videoItem);
    }

    @Override
    public int getLayoutId() {
        // Layout ordinals 1 and 3 are the download variants
        switch (getLayoutModel().ordinal()) {
            case 1:
            case 3:
                return R.layout.honor_ads_reward_portrait_style1_download;
            default:
                // Ordinals 0, 2 and any unlisted value get the plain layout.
                return R.layout.honor_ads_reward_portrait_style1;
        }
    }

    @Override
    public BaseRewardVideoViewHolder onCreateViewHolder(@NonNull View view, @NonNull Context context) {
        // The holder does not vary with the layout model or the screen.
        return new RewardHolderBaseHorizontalByMin(view, context);
    }
}
