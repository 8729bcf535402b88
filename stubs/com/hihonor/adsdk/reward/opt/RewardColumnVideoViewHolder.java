// Stand-in for the Honor ad SDK's column reward-video holder (com.hihonor.adsdk, an ad service, not
// served): it can size the video on its vertical side by the screen's short side.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

public class RewardColumnVideoViewHolder extends BaseRewardVideoViewHolder {
    public RewardColumnVideoViewHolder(View view, Context context) {
        super(view, context);
    }

    public void zoomVideoBaseVerticalByMin() {
        mAdPlayerView.setVideoViewSize(mSourceVideoSize, 2, mMinScreenLength);
    }
}
