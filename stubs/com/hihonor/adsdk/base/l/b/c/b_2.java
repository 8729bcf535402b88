// Stand-in for the Honor ad SDK's mediation instance (com.hihonor.adsdk, an ad service, not served): it
// is made with its config, makes its network's adapter and listens to that adapter's events.
package com.hihonor.adsdk.base.l.b.c;

import android.content.Context;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter;

public abstract class b_2<T> implements BaseAdapter.AdEventListener {
    protected final a_2 hnadsf;

    public b_2(a_2 config) {
        this.hnadsf = config;
    }

    public abstract BaseAdapter<T> hnadsa();

    public Context hnadsn() {
        return HnAds.get().getContext();
    }
}
