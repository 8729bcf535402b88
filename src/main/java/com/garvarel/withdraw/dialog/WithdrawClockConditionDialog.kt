/*
 * Shows a dialog that asks the user to reach a required daily clock count before withdrawing, and
 * reports the outcome through resultBlock. initData shows the requirement and keeps the progress
 * text in step with the user info flow. initListener handles closing and the operation button,
 * which runs videoAction and then checks the current count.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.withdraw.R
import com.garvarel.withdraw.databinding.DialogWithdrawClockConditionBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 提现打卡条件弹窗
 */
class WithdrawClockConditionDialog(
    context: Context,
    private val requiredClockNum: Int,
    private val resultBlock: (Boolean) -> Unit,
    private val videoAction: suspend (BaseAppDialog<*>) -> Unit
) : BaseAppDialog<DialogWithdrawClockConditionBinding>(context, adKey = "native001") {
    override fun initView() {

    }

    override fun initData() {
        binding.tvRequiredClockNum.text =
            getString(R.string.withdraw_clock_condition_required_clock_num, requiredClockNum)
        val userInfoFlow = UserServiceLocator.getUserService().getUserInfoFlow()
        // Collected in owner's lifecycleScope, not the dialog's own lifecycleScope used by the
        // operation button.
        owner.lifecycleScope.launch {
            userInfoFlow.collect {
                binding.tvClockProgress.text = getString(
                    R.string.withdraw_clock_condition_progress,
                    it.dailyClockNum,
                    requiredClockNum
                )
            }
        }
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            resultBlock.invoke(false)
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            lifecycleScope.launch {
                videoAction.invoke(this@WithdrawClockConditionDialog)

                // Read after videoAction returns. For example, with requiredClockNum 3, a count of
                // 2 leaves the dialog open with no result, while 3 reports true and dismisses.
                if (UserServiceLocator.getUserService().userInfo.dailyClockNum >= requiredClockNum) {
                    resultBlock.invoke(true)
                    dismiss()
                }
            }
        }
    }

}
