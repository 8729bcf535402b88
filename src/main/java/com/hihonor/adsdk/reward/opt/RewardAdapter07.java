/*
 * Chooses layout and holder from the same layout-model ordinal. Ordinals 0 and 1 select the
 * horizontal_1280_720_07 layouts, and 2 and above select the portrait style2 pair. The holder
 * switch must stay in step with the layout switch, because each holder sizes the video for its own
 * layout family.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.reward.R;

public class RewardAdapter07 extends BaseRewardAdapter<BaseRewardVideoViewHolder> {
    public RewardAdapter07(@NonNull BaseAd videoItem) {
        super(videoItem);
    }

    @Override
    public int getLayoutId() {
        // Layout ordinals 1 and 3 are the download variants
        switch (getLayoutModel().ordinal()) {
            case 0:
                return R.layout.honor_ads_reward_horizontal_1280_720_07;
            case 1:
                return R.layout.honor_ads_reward_horizontal_1280_720_07_download;
            case 2:
                return R.layout.honor_ads_reward_portrait_style2;
            default:
                // Covers ordinal 3 and any higher value.
                return R.layout.honor_ads_reward_portrait_style2_download;
        }
    }

    @Override
    public BaseRewardVideoViewHolder onCreateViewHolder(@NonNull View view, @NonNull Context context) {
        // Ordinals 0 and 1, the horizontal_1280_720_07 layouts, get RewardHolderBaseVerticalByMin.
        // Ordinal 2, 3 and any other value get RewardHolderBaseHorizontalByMaxAdaptFolding,
        // matching the portrait layouts. A new ordinal added to one switch should be added to the
        // other too.
        switch (getLayoutModel().ordinal()) {
            case 0:
            case 1:
                return new RewardHolderBaseVerticalByMin(view, context);
            default:
                return new RewardHolderBaseHorizontalByMaxAdaptFolding(view, context);
        }
    }
}
