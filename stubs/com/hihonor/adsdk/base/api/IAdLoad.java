// Stand-in for the Honor ad SDK's loader type (com.hihonor.adsdk, an ad service, not served).
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.AdSlot;

public interface IAdLoad<L> {
    void loadAd();

    void setAdSlot(AdSlot adSlot);

    void setAdLoadListener(L listener);
}
