/*
 * When the video-task dialog's owner is destroyed, this unregisters itself and clears the SDK's
 * active dialog reference.
 */
package com.garvarel.red.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class VideoTaskLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        WeldeZoSdk.activeDialog = null
    }
}
