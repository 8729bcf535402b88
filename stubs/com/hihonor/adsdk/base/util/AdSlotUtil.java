// Stand-in for the Honor ad SDK's slot helper (com.hihonor.adsdk, an ad service, not served). No
// mediation (aggregated) layer is here, so no slot is an aggregated one.
package com.hihonor.adsdk.base.util;

import com.hihonor.adsdk.base.AdSlot;

public final class AdSlotUtil {
    private AdSlotUtil() {
    }

    public static boolean isPolymerization(AdSlot adSlot) {
        return false;
    }
}
