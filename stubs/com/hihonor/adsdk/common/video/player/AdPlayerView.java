// Stand-in for the Honor ad SDK's video player view (com.hihonor.adsdk, an ad service, not served). No ad
// video is played here, so there is no video to size.
package com.hihonor.adsdk.common.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

public class AdPlayerView extends FrameLayout {
    public AdPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // baseSide 1 sizes the video on its horizontal side, 2 on its vertical side, to screenLength.
    public void setVideoViewSize(Size sourceVideoSize, int baseSide, int screenLength) {
    }
}
