/*
 * Handles clicks on the video-task dialog's stage button, like the primary dialog's handler but
 * with no EXPERIENCE branch.
 */
package com.garvarel.red.core

import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog

import weldezo.dialog.WeldeZoDialogFactory

import config.DebugConfig

internal class VideoTaskStageClick(
    private val activity: FragmentActivity,
    private val dialog: IWeldeZoVideoTaskDialog,
    private val dialogCreator: WeldeZoDialogFactory
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // Without current info the click is ignored.
        WeldeZoSdk.currentInfo?.apply {
            if (DebugConfig.get().isLogEnabled()) {
                Log.d("WeldeZo", "阶段：${this.stage}")
            }
            // EXPERIENCE and every other unlisted stage reach the empty else branch, so nothing
            // happens for them.
            when (this.stage) {
                WeldeZoStage.AVAILABLE -> WeldeZoSdk.receiveReward(dialog, this, dialogCreator)

                WeldeZoStage.VIDEO_AD -> WeldeZoSdk.startVideoAd(activity, dialog, this)

                // The video-task dialog itself is passed to closePrimaryDialog here.
                WeldeZoStage.COMPLETE -> WeldeZoSdk.closePrimaryDialog(dialog)

                else -> {}
            }
        }
    }

}
