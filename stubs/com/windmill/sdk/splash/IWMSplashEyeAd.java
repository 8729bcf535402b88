// Stand-in for the ToBid (WindMill) ad SDK's zoom-out ("eye") ad shown after a splash.
package com.windmill.sdk.splash;

import android.content.Context;
import android.graphics.Rect;

public interface IWMSplashEyeAd {
    void show(Context context, Rect rect, WMSplashEyeAdListener listener);

    int[] getSuggestedSize(Context context);

    void onFinished();

    void destroy();
}
