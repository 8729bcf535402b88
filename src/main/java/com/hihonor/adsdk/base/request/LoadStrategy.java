/*
 * Chooses one of two caller-supplied loaders by whether the slot is a polymerization slot, and
 * logs the decision.
 */
package com.hihonor.adsdk.base.request;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.util.AdSlotUtil;
import com.hihonor.adsdk.common.log.Logger;

public class LoadStrategy {
    private static final String TAG = "LoadStrategy";

    // Picks the aggregated loader for polymerization slots, the plain loader otherwise
    public static IAdLoad selectLoad(AdSlot adSlot, IAdLoad adLoad, IAdLoad adMultiLoad) {
        boolean isPolymerizationAdLoad = AdSlotUtil.isPolymerization(adSlot);
        Logger.info(TAG, "isPolymerizationAdLoad = " + isPolymerizationAdLoad);
        // The chosen loader is returned exactly as passed in, with no wrapping, null check or new
        // instance.
        if (isPolymerizationAdLoad) {
            return adMultiLoad;
        } else {
            return adLoad;
        }
    }
}
