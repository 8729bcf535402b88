/*
 * Fetches fresh info for the video-task dialog, shows it and resets the countdown; a missing API
 * or a null result leaves all state unchanged.
 */
package com.garvarel.red.core

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog

internal suspend fun runOnApplicationShown(
    info: WeldeZoInfo,
    dialog: IWeldeZoVideoTaskDialog
) {
    val api = WeldeZoSdk.weldeZoApi() ?: return
    val result = api.fetchRedInfo(info, WeldeZoSdk.currentRemark)
    if (result != null) {
        WeldeZoSdk.updateWeldeZoInfo(result)
        dialog.showWeldeZoInfo(result)
        WeldeZoSdk.countdownState.value = 0
        WeldeZoSdk.countdownStartTime = 0L
    }
}
