/*
 * Implements ComplianceDialogHandler by creating and showing a new ComplianceConfirmDialog on the
 * given Activity, reordering the two actions to match the dialog's constructor.
 */
package com.garvarel.adx.dialog

import callback.ComplianceDialogHandler
import android.app.Activity

class ComplianceDialogLauncher : ComplianceDialogHandler {
    override fun show(activity: Activity, negativeAction: () -> Unit, positiveAction: () -> Unit) {
        ComplianceConfirmDialog(activity, positiveAction, negativeAction).show()
    }
}
