/*
 * Two callbacks, each given the dialog that was shown or dismissed.
 */
package com.garvarel.basic.base

import android.content.DialogInterface

/**
 * 弹窗显示与关闭回调
 */
interface DialogListener {
    fun onShow(dialog: DialogInterface)

    fun onDismiss(dialog: DialogInterface)
}
