// Stand-in for the ToBid (WindMill) ad SDK's zoom-out ad listener.
package com.windmill.sdk.splash;

import android.view.View;

public interface WMSplashEyeAdListener {
    void onAnimationStart(View splashView);

    void onAdDismiss(boolean skipped);
}
