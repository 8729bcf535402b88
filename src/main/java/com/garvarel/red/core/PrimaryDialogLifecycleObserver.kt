/*
 * When the primary dialog's lifecycle owner is destroyed, this unregisters itself, clears the
 * active dialog and detaches the SDK from activity callbacks.
 */
package com.garvarel.red.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.misano.library.utils.ActivityUtils

class PrimaryDialogLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Removing itself first means no further lifecycle events reach this observer.
        owner.lifecycle.removeObserver(this)
        WeldeZoSdk.activeDialog = null
        ActivityUtils.getInstance().removeListener(WeldeZoSdk)
    }
}
