/*
 * Handles clicks on the primary dialog's stage button and sends each one to the SDK action for the
 * current info's stage.
 */
package com.garvarel.red.core

import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog

import weldezo.dialog.WeldeZoDialogFactory

import config.DebugConfig

internal class PrimaryDialogStageClick(
    private val activity: FragmentActivity,
    private val dialog: IWeldeZoPrimaryDialog,
    private val dialogCreator: WeldeZoDialogFactory
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // This does nothing without current info; inside apply, this is that info, and it is
        // passed to the SDK calls.
        WeldeZoSdk.currentInfo?.apply {
            // The stage is logged only when debug logging is enabled.
            if (DebugConfig.get().isLogEnabled()) {
                Log.d("WeldeZo", "阶段：${this.stage}")
            }
            // Any stage not listed falls to the empty else branch, so the click is ignored.
            when (this.stage) {
                WeldeZoStage.AVAILABLE -> WeldeZoSdk.receiveReward(dialog, this, dialogCreator)

                WeldeZoStage.VIDEO_AD -> WeldeZoSdk.startVideoAd(activity, dialog, this)

                WeldeZoStage.EXPERIENCE -> WeldeZoSdk.experienceInstalledApp(activity, dialog, this)

                WeldeZoStage.COMPLETE -> WeldeZoSdk.closePrimaryDialog(dialog)

                else -> {}
            }
        }
    }

}
