// Stand-in for the Honor ad SDK's ad adapter (com.hihonor.adsdk, an ad service, not served): it holds its
// ad, makes a holder and binds it.
package com.hihonor.adsdk.base.v.a;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseAd;

public abstract class BaseAdAdapter<VH> {
    protected final BaseAd hnadsa;

    public BaseAdAdapter(BaseAd baseAd) {
        this.hnadsa = baseAd;
    }

    public abstract VH hnadsa(Context context);

    public abstract void hnadsa(VH holder);
}
