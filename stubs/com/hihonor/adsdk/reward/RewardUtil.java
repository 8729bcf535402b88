// Stand-in for the Honor ad SDK's reward helper (com.hihonor.adsdk, an ad service, not served): an
// unfolded foldable or a pad, as DeviceUtils tells them.
package com.hihonor.adsdk.reward;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.util.DeviceUtils;

public final class RewardUtil {
    private RewardUtil() {
    }

    public static boolean isLargeFoldingScreenFullOrPad() {
        return (DeviceUtils.isFoldable() && !DeviceUtils.isFolded()) || DeviceUtils.isPad(HnAds.get().getContext());
    }
}
