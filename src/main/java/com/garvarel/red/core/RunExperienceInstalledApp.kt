/*
 * Runs the experience step. While seconds remain, it opens the recorded app or sends this app to
 * the background. Once the countdown reaches zero, it fetches fresh info, shows it and resets the
 * countdown.
 */
package com.garvarel.red.core

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog

import config.DebugConfig

internal suspend fun runExperienceInstalledApp(
    info: WeldeZoInfo,
    dialog: IWeldeZoPrimaryDialog,
    activity: FragmentActivity
) {
    // A positive count means the experience is unfinished, so the API is not called and the
    // function returns early.
    if (WeldeZoSdk._leftSecondsFlow.value > 0) {
        val apps = WeldeZoSdk.installAppArray[info.id]
        // Only the first app stored under this info id is used; a missing or empty list falls
        // through to the run branch.
        apps?.getOrNull(0)?.let {
            val intent = activity.packageManager.getLaunchIntentForPackage(it.packageName())
            if (DebugConfig.get().isLogEnabled()) {
                Log.d("WeldeZo", "要打开的App名为【${it.appName()}】，包名为【${it.packageName()}】，intent存在？${intent != null}")
            }
            if (intent != null) {
                activity.startActivity(intent)
            } else {
                // getLaunchIntentForPackage gives null when the package has no launch intent, so
                // the app goes to the background instead.
                activity.moveTaskToBack(true)
            }
        } ?: run {
            activity.moveTaskToBack(true)
            if (DebugConfig.get().isLogEnabled()) {
                Log.d("WeldeZo", "App隐藏到后台")
            }
        }
        return
    }
    val api = WeldeZoSdk.weldeZoApi() ?: return
    val result = api.fetchRedInfo(info, WeldeZoSdk.currentRemark)
    if (result != null) {
        WeldeZoSdk.updateWeldeZoInfo(result)
        dialog.showWeldeZoInfo(result)
        // The countdown value and start time are reset only after new info has been received.
        WeldeZoSdk.countdownState.value = 0
        WeldeZoSdk.countdownStartTime = 0L
    }
}
