// Stand-in for the Honor ad SDK's mediation networks (com.hihonor.adsdk, an ad service, not served). No
// third-party ad network is here, so there is no adapter to make.
package com.hihonor.adsdk.base.mediation.adn;

import android.content.Context;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.l.b.c.a_2;
import com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter;

public final class AdnAdapter {
    private AdnAdapter() {
    }

    public static BaseAdapter<PictureTextExpressAd> getNativeAd(Context context, a_2 config) {
        return null;
    }
}
