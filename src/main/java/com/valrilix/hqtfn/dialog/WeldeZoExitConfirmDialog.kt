/*
 * A non-cancelable exit-confirm dialog whose close, change and exit targets each report one
 * ExitConfirmOptionEnum value through a callback supplied from outside. None of the click handlers
 * dismiss the dialog, so whoever holds the callback decides what happens next.
 */
package com.valrilix.hqtfn.dialog

import android.content.Context
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.red.constant.ExitConfirmOptionEnum
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.valrilix.hqtfn.databinding.DialogWeldeZoExitConfirmBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

class WeldeZoExitConfirmDialog(context: Context) :
    BaseAppDialog<DialogWeldeZoExitConfirmBinding>(context, dialogCancelable = false),
    IWeldeZoExitConfirmDialog {

    /**
     * setCommitCallback must run before any click, because reading this lateinit field before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var commitCallback: (ExitConfirmOptionEnum) -> Unit

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.apply {
            ivClose.setOnViewClickListener { commitCallback(ExitConfirmOptionEnum.CANCEL) }
            // The chosen option's check mark is selected before the callback fires, and nothing
            // here clears it afterwards.
            ivChangeOptionBoard.setOnViewClickListener {
                ivChangeOptionCheck.isSelected = true
                commitCallback(ExitConfirmOptionEnum.CHANGE)
            }
            ivExitOptionBoard.setOnViewClickListener {
                ivExitOptionCheck.isSelected = true
                commitCallback(ExitConfirmOptionEnum.EXIT)
            }
        }
    }

    override fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    override fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun isDialogShowing(): Boolean {
        return isShowing
    }

    override fun showOptionsList(
        optionsList: List<ExitConfirmOptionEnum>,
        selectedOption: ExitConfirmOptionEnum?
    ) {
    }

    override fun setCommitCallback(callback: (ExitConfirmOptionEnum) -> Unit) {
        this.commitCallback = callback
    }

}
