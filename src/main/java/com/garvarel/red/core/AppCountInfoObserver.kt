/*
 * Fetches the latest task info with the current remark, stores it and shows it in the dialog, then
 * clears the app-count watch.
 */
package com.garvarel.red.core

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog

internal suspend fun observeAppCountResult(
    info: WeldeZoInfo,
    taskDialog: IWeldeZoVideoTaskDialog,
) {
    val taskService = WeldeZoSdk.taskService ?: return
    // A null result leaves the count state and observer job untouched.
    val latestInfo = taskService.fetchWeldeZoInfo(info, WeldeZoSdk.currentRemark) ?: return
    WeldeZoSdk.updateWeldeZoInfo(latestInfo)
    taskDialog.showWeldeZoInfo(latestInfo)
    WeldeZoSdk.appCountState.value = 0
    WeldeZoSdk.installWatchStartTime = 0L
    WeldeZoSdk.observeJob?.cancel()
    WeldeZoSdk.observeJob = null
}
