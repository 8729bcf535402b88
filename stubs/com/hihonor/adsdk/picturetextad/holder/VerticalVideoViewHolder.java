// Stand-in for the Honor ad SDK's vertical video holder (com.hihonor.adsdk, an ad service, not served):
// it binds what PictureBaseViewHolder binds.
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;

public class VerticalVideoViewHolder extends PictureBaseViewHolder {
    public VerticalVideoViewHolder(View rootView) {
        super(rootView);
    }
}
