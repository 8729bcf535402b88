// Stand-in for the Honor ad SDK's banner factory (com.hihonor.adsdk, an ad service, not served).
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.base.api.BaseAd;

public final class BannerViewFactory {
    private BannerViewFactory() {
    }

    public static BaseBannerViewHolder createBannerViewHolder(BaseAd baseAd) {
        return new BaseBannerViewHolder();
    }
}
