// Stand-in for the Honor ad SDK's device helper (com.hihonor.adsdk, an ad service, not served), from the
// framework: a foldable has a hinge-angle sensor and is folded while its screen is narrower than 600dp; a
// pad's screen is at least 600dp on its short side.
package com.hihonor.adsdk.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hihonor.adsdk.base.HnAds;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isFoldable() {
        return HnAds.get().getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    public static boolean isFolded() {
        return HnAds.get().getContext().getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
