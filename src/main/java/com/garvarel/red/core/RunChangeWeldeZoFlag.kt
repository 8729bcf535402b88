/*
 * Asks the API to change the flag for the given info. On success it stores the returned info,
 * dismisses both dialogs and shows the scene dialog.
 */
package com.garvarel.red.core

import androidx.fragment.app.FragmentActivity

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog

import weldezo.dialog.WeldeZoDialogFactory

internal suspend fun runChangeWeldeZoFlag(
    info: WeldeZoInfo,
    exitDialog: IWeldeZoExitConfirmDialog,
    primaryDialog: IWeldeZoPrimaryDialog,
    activity: FragmentActivity,
    dialogCreator: WeldeZoDialogFactory
) {
    // With no API available the function returns without any change.
    val api = WeldeZoSdk.weldeZoApi() ?: return
    val result = api.changeRedFlag(info, WeldeZoSdk.currentRemark)
    // A null result leaves both dialogs open and the stored info unchanged.
    if (result != null) {
        WeldeZoSdk.updateWeldeZoInfo(result)
        exitDialog.dismissDialog()
        WeldeZoSdk.closePrimaryDialog(primaryDialog)
        // The scene type comes from the original info, while the dialog gets the new result.
        WeldeZoSdk.showSceneDialog(
            activity,
            info.sceneType,
            result,
            dialogCreator
        )
    }
}
