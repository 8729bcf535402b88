/*
 * Handles clicks on the primary dialog: it closes the dialog or starts video conversion, depending
 * on the current info.
 */
package com.garvarel.red.core

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog

import weldezo.dialog.WeldeZoDialogFactory

internal class PrimaryDialogClick(
    private val primaryDialog: IWeldeZoPrimaryDialog,
    private val activity: FragmentActivity,
    private val dialogCreator: WeldeZoDialogFactory
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // When currentInfo is null the click does nothing.
        WeldeZoSdk.currentInfo?.apply {
            // The dialog closes once the stage is COMPLETE or later, or when conversion is not
            // allowed; only the remaining case starts conversion.
            if (stage >= WeldeZoStage.COMPLETE) {
                WeldeZoSdk.closePrimaryDialog(primaryDialog)
            } else if (!allowConvertVideo) {
                WeldeZoSdk.closePrimaryDialog(primaryDialog)
            } else {
                WeldeZoSdk.startVideoConvert(activity, primaryDialog, dialogCreator)
            }
        }
    }
}
