/*
 * Supplies the picture-text ad adapter for mediation: hnadsa asks AdnAdapter for a native adapter
 * built from hnadsn() and hnadsf, while the constructor only forwards the config to the
 * superclass.
 */
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.l.b.c.a_2;
import com.hihonor.adsdk.base.l.b.c.b_2;
import com.hihonor.adsdk.base.mediation.adn.AdnAdapter;
import com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter;

/**
 * 图文广告聚合实例
 */
public class NaInstance extends b_2<PictureTextExpressAd> {

    public NaInstance(a_2 config) {
        super(config);
    }

    /**
     * Creates the native ad adapter and registers this instance as its event listener.
     */
    @Override
    public BaseAdapter<PictureTextExpressAd> hnadsa() {
        BaseAdapter<PictureTextExpressAd> instance = AdnAdapter.getNativeAd(hnadsn(), hnadsf);
        if (instance != null) {
            // The listener is attached only when an adapter came back; a null result is still
            // returned, so callers must handle null.
            instance.setAdEventListener(this);
        }
        return instance;
    }
}
