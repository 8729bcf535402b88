/*
 * Announces a completed step with a rotating light, and closes on either button without reporting
 * anything back.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import android.content.DialogInterface
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.withdraw.databinding.DialogWithdrawWeldeZoCompleteBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim

class WithdrawWeldeZoCompleteDialog(context: Context) : BaseAppDialog<DialogWithdrawWeldeZoCompleteBinding>(context) {
    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            dismiss()
        }
    }

    override fun initView() {
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        // Started when the dialog is shown, this turns the light from 0 to 360 degrees across 3000
        // ms, with -1 passed as the last argument.
        binding.ivLight.startRotateAnim(0f, 360f, 3000L, -1)
    }
}
