// Stand-in for the Honor ad SDK's horizontal video holder (com.hihonor.adsdk, an ad service, not served):
// it binds what PictureBaseViewHolder binds.
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;

public class HorizontalVideoViewHolder extends PictureBaseViewHolder {
    public HorizontalVideoViewHolder(View rootView) {
        super(rootView);
    }
}
