/*
 * Gates a withdrawal on the user's total consumed gold. It shows the required amount next to a
 * live count taken from the user info flow, and reports the outcome through resultBlock. Closing
 * reports false. The operation button awaits videoAction, then checks the total again, and reports
 * true and closes only once the requirement is met.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.withdraw.databinding.DialogWithdrawConsumedConditionBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawConsumedConditionDialog(
    context: Context,
    private val requiredConsumedNum: Int,
    private val resultBlock: (Boolean) -> Unit,
    private val videoAction: suspend () -> Unit,
) :
    BaseAppDialog<DialogWithdrawConsumedConditionBinding>(context, adKey = "native001") {

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            resultBlock(false)
            dismiss()
        }

        // After videoAction returns, the total is read fresh. With a requirement of 500, a total
        // of 480 leaves the dialog open and calls nothing, while 500 reports true and dismisses.
        binding.ivOperation.setOnViewClickListener {
            lifecycleScope.launch {
                videoAction()
                if (UserServiceLocator.getUserService().userInfo.totalConsumeGold >= requiredConsumedNum){
                    resultBlock(true)
                    dismiss()
                }
            }
        }
    }
    override fun initData() {
        binding.tvRequiredConsumeNum.text = requiredConsumedNum.toString()
        owner.lifecycleScope.launch {
            UserServiceLocator.getUserService().getUserInfoFlow().collect {
                binding.tvUserConsumedNum.text = it.totalConsumeGold.toString()
            }
        }
    }

    override fun initView() {

    }
}
