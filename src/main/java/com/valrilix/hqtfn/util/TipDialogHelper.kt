/*
 * Shows the compliance notice dialog, built from string resources, when it is requested through
 * ComplianceDialogHandler.
 */
package com.valrilix.hqtfn.util

import android.app.Activity
import com.garvarel.common.dialog.CommonTipDialog
import com.valrilix.hqtfn.R
import callback.ComplianceDialogHandler

class TipDialogHelper : ComplianceDialogHandler {

    override fun show(activity:Activity, negativeAction:(()->Unit),positiveAction:(()->Unit)){
        val headTitle = activity.getString(R.string.notice)
        val content = activity.getString(R.string.splash_tips)
        val btnText = activity.getString(R.string.agree_continue)
        // The cancel callback is mapped to negativeAction and the confirm button to
        // positiveAction; when the dialog is dismissed is left to CommonTipDialog.
        val dialog = CommonTipDialog(
            context = activity,
            title = headTitle,
            content = content,
            confirmText = btnText,
            cancelCallback = negativeAction,
            confirmCallback = positiveAction
        )
        dialog.show()
    }
}
