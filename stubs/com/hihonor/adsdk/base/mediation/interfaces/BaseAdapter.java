// Stand-in for the Honor ad SDK's mediation adapter (com.hihonor.adsdk, an ad service, not served): the
// adapter of a third-party ad network and the listener of its events.
package com.hihonor.adsdk.base.mediation.interfaces;

public interface BaseAdapter<T> {
    void setAdEventListener(AdEventListener listener);

    interface AdEventListener {
    }
}
