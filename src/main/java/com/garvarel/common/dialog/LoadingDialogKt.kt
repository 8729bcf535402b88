/*
 * Keeps one LoadingDialog reference in currentDialog, which only code in this file can set.
 * showLoading has three cases: it returns a dialog that is already showing unchanged, builds and
 * shows a new one when none is held, or updates and re-shows a held dialog that is hidden.
 * dismissLoading closes the held dialog and clears the reference.
 */
@file:JvmName("LoadingDialogKt")

package com.garvarel.common.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import com.garvarel.basic.R
import com.garvarel.common.R.drawable

/**
 * Loading单例对象
 */
var currentDialog: LoadingDialog? = null
    private set

// dialog 辅助方法
// 关闭 Dialog
fun dismissLoading() {
    currentDialog?.let {
        if (it.isShowing) {
            it.dismiss()
        }
    }
    // The reference is cleared even when the dialog was not showing, so the next showLoading
    // builds a fresh dialog.
    currentDialog = null
}

/**
 * 显示 Loading
 */
fun showLoading(
    context: Context,
    @DrawableRes iconAsset: Int = drawable.icon_loading_ball,
    content: String = context.getString(R.string.common_loading),
    cancelable : Boolean = false,
): LoadingDialog? {
    // If a dialog is already showing, the new icon, content and cancelable arguments are ignored
    // and the existing dialog is returned as it is.
    val showing = currentDialog?.isShowing ?: false
    if (showing) return currentDialog

    if (currentDialog == null) {
        synchronized(LoadingDialog::class.java) {
            val dialog = LoadingDialog(context, iconAsset, content, cancelable).apply {
                // Clearing on dismiss means a dialog closed by any other path does not leave a
                // stale reference for the next call.
                registerDialogCallback(onDialogDismiss = {
                    currentDialog = null
                })
            }
            currentDialog = dialog
            dialog.show()
            return dialog
        }
    } else {
        currentDialog?.apply {
            updateLoadingIcon(iconAsset)
            updateLoadingContent(content)
            // A reused dialog gets the cancel flags applied directly here, while a new dialog gets
            // them through its constructor.
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            if (!isShowing) {
                show()
            }
        }
    }

    return currentDialog
}

/**
 * 显示 Loading（以此 Context）
 */
@JvmName("showLoadingOn")
fun Context.showLoading(
    @DrawableRes iconAsset: Int = drawable.icon_loading_ball,
    content: String = getString(R.string.common_loading),
    cancelable: Boolean = false,
): LoadingDialog? = showLoading(this, iconAsset, content, cancelable)
