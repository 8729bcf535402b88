/*
 * Chooses the reward-ad layout and holder: every ordinal maps to one of the two portrait style2
 * layouts, and the holder is picked by a device check, not by the layout model.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.reward.R;
import com.hihonor.adsdk.reward.RewardUtil;

public class RewardAdapter05 extends BaseRewardAdapter<BaseRewardVideoViewHolder> {
    public RewardAdapter05(@NonNull BaseAd videoItem) {
        super(videoItem);
    }

    @Override
    public int getLayoutId() {
        // Layout ordinals 1 and 3 are the download variants
        switch (getLayoutModel().ordinal()) {
            case 1:
            case 3:
                return R.layout.honor_ads_reward_portrait_style2_download;
            // Ordinals 0, 2 and any value not listed get the plain style2 layout.
            default:
                return R.layout.honor_ads_reward_portrait_style2;
        }
    }

    @Override
    public BaseRewardVideoViewHolder onCreateViewHolder(@NonNull View view, @NonNull Context context) {
        // When RewardUtil.isLargeFoldingScreenFullOrPad() is true, RewardHolderBaseVerticalByMax
        // is used, otherwise RewardHolderFullScreen, for both layouts.
        if (RewardUtil.isLargeFoldingScreenFullOrPad()) {
            return new RewardHolderBaseVerticalByMax(view, context);
        }
        return new RewardHolderFullScreen(view, context);
    }
}
