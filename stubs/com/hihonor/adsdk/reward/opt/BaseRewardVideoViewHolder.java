// Stand-in for the Honor ad SDK's reward-video holder (com.hihonor.adsdk, an ad service, not served): it
// finds the player view of its layout and knows the screen's short side. The video's own size is known
// once the SDK's player has read the video; that player is not here.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import com.hihonor.adsdk.common.video.player.AdPlayerView;
import com.hihonor.adsdk.reward.R;

public class BaseRewardVideoViewHolder {
    protected final AdPlayerView mAdPlayerView;
    protected Size mSourceVideoSize;
    protected final int mMinScreenLength;

    public BaseRewardVideoViewHolder(View view, Context context) {
        mAdPlayerView = view.findViewById(R.id.ad_player_view);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mMinScreenLength = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public void setVideoViewSize() {
    }
}
