// Stand-in for one of the Honor ad SDK's reward-video holders (com.hihonor.adsdk, an ad service, not
// served); it sizes nothing of its own.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

public class RewardHolderFullScreen extends BaseRewardVideoViewHolder {
    public RewardHolderFullScreen(View view, Context context) {
        super(view, context);
    }
}
