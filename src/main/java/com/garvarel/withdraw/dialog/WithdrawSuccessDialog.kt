/*
 * Shows a timed payout sequence across the full dialog width, then closes itself without any user
 * input.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.withdraw.databinding.DialogWithdrawSuccessBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawSuccessDialog(context: Context) :
    BaseAppDialog<DialogWithdrawSuccessBinding>(context) {
    override fun initData() {

    }

    override val dialogWidthPercent = 1.0f

    /**
     * Runs as one coroutine. The paying group shows for 3000 ms, then the success group replaces
     * it for another 3000 ms, so the dialog closes about six seconds after it appears.
     */
    private fun startAnim() {
        lifecycleScope.launch {
            binding.groupPaying.visibility = View.VISIBLE
            delay(3000)
            binding.groupSuccess.visibility = View.VISIBLE
            binding.groupPaying.visibility = View.GONE
            delay(3000)
            dismiss()
        }
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        startAnim()
    }

    override fun initListener() {

    }

    override fun initView() {

    }
}
