/*
 * View holder that hands the video sizing to the player view, passing the source video size, the
 * constant 1 and the minimum screen length from inherited fields.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

public class RewardHolderBaseHorizontalByMin extends BaseRewardVideoViewHolder {
    public RewardHolderBaseHorizontalByMin(View view, Context context) {
        super(view, context);
    }

    @Override
    public void setVideoViewSize() {
        mAdPlayerView.setVideoViewSize(mSourceVideoSize, 1, mMinScreenLength);
    }
}
