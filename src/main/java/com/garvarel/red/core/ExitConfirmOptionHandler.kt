/*
 * Maps the option picked in the exit-confirm dialog to an action, and is used as a function value
 * that takes an ExitConfirmOptionEnum.
 */
package com.garvarel.red.core

import androidx.fragment.app.FragmentActivity
import com.garvarel.red.constant.ExitConfirmOptionEnum
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import weldezo.dialog.WeldeZoDialogFactory

/**
 * 确认框选项处理。
 */
internal class ExitConfirmOptionHandler(
    private val dialog: IWeldeZoExitConfirmDialog,
    private val activity: FragmentActivity,
    private val primaryDialog: IWeldeZoPrimaryDialog,
    private val dialogCreator: WeldeZoDialogFactory
) : (ExitConfirmOptionEnum) -> Unit {
    override fun invoke(option: ExitConfirmOptionEnum) {
        // Only EXIT both dismisses this dialog and calls WeldeZoSdk.exitFlow. CANCEL only
        // dismisses it. CHANGE hands the dialog to showChangeFlow without dismissing it here.
        when (option) {
            ExitConfirmOptionEnum.CHANGE ->
                WeldeZoSdk.showChangeFlow(activity, primaryDialog, dialog, dialogCreator)
            ExitConfirmOptionEnum.CANCEL -> dialog.dismissDialog()
            ExitConfirmOptionEnum.EXIT -> {
                dialog.dismissDialog()
                WeldeZoSdk.exitFlow(primaryDialog)
            }
        }
    }
}
