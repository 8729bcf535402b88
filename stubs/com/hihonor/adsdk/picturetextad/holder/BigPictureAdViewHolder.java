// Stand-in for the Honor ad SDK's big picture holder (com.hihonor.adsdk, an ad service, not served): it
// binds what PictureBaseViewHolder binds.
package com.hihonor.adsdk.picturetextad.holder;

import android.view.View;

public class BigPictureAdViewHolder extends PictureBaseViewHolder {
    public BigPictureAdViewHolder(View rootView) {
        super(rootView);
    }
}
