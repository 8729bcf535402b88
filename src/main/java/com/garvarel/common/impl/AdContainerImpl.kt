/*
 * Implements AdLoader by handing each banner request straight to the shared ad SDK core, passing
 * owner, activity, container and key through unchanged.
 */
package com.garvarel.common.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvarel.common.interfaces.getAdSdkCore
import ad.AdLoader

class AdContainerImpl : AdLoader {
    override fun showAd(
        owner: LifecycleOwner,
        activity: Activity,
        container: ViewGroup,
        adKey: String
    ) {
        getAdSdkCore().showBannerAd(owner, activity, container, adKey)
    }
}
