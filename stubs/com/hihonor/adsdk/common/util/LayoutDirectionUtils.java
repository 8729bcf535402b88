// Stand-in for the Honor ad SDK's layout-direction helper (com.hihonor.adsdk, an ad service, not served):
// right-to-left follows the default locale.
package com.hihonor.adsdk.common.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
