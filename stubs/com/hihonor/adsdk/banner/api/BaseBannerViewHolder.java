// Stand-in for the Honor ad SDK's banner holder (com.hihonor.adsdk, an ad service, not served). The SDK's
// banner templates draw the ad; they are not here, so a holder takes its size and ad and shows nothing.
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.base.api.BaseAd;

public class BaseBannerViewHolder {
    public void setAdSize(int width, int height) {
    }

    public void bindData(BaseAd baseAd) {
    }
}
