/*
 * View holder that sizes its video by delegating to the inherited zoomVideoBaseVerticalByMin.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

public class RewardHolder02 extends RewardColumnVideoViewHolder {
    public RewardHolder02(View view, Context context) {
        super(view, context);
    }

    @Override
    public void setVideoViewSize() {
        zoomVideoBaseVerticalByMin();
    }
}
