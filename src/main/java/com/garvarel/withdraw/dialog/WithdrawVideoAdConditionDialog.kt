/*
 * Asks the user to watch a set number of video ads before withdrawing. It shows the required count
 * and keeps the watched-today count up to date from the user info flow. Tapping the operation
 * button runs the supplied video action, then checks the stored count. The result goes back
 * through resultBlock: false when the user closes the dialog, true once the count reaches the
 * requirement.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.withdraw.databinding.DialogWithdrawVideoAdConditionBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 提现前需观看视频广告的条件弹窗
 */
class WithdrawVideoAdConditionDialog(
    context: Context,
    private val requiredVideoAdNum: Int,
    private val resultBlock: (Boolean) -> Unit,
    private val videoAction: suspend BaseAppDialog<*>.() -> Unit
) : BaseAppDialog<DialogWithdrawVideoAdConditionBinding>(
    context,
    adKey = "native001",
    dialogCancelable = false
) {
    override fun initView() {}

    override fun initData() {
        binding.tvRequiredVideoAdNum.text = getString(
            com.garvarel.withdraw.R.string.withdraw_video_ad_condition_required_video_ad_num,
            requiredVideoAdNum
        )

        val userInfoFlow = UserServiceLocator.getUserService().getUserInfoFlow()
        // 跟随宿主的生命周期刷新观看进度
        owner.lifecycleScope.launch {
            userInfoFlow.collect {
                binding.tvVideoAdProgress.text = getString(
                    com.garvarel.withdraw.R.string.withdraw_video_ad_condition_progress,
                    it.todayVideoNum
                )
            }
        }
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            // The caller gets false before the dialog is dismissed, so it can react to a declined
            // withdrawal.
            resultBlock(false)
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            // This uses the dialog's own lifecycleScope, not the owner's scope that drives the
            // progress text.
            lifecycleScope.launch {
                videoAction()
                // This reads the current userInfo after videoAction returns. If the count is still
                // short (for example 2 watched of 3 required), no result is sent and the dialog
                // stays open for another tap.
                if (UserServiceLocator.getUserService().userInfo.todayVideoNum >= requiredVideoAdNum) {
                    resultBlock(true)
                    dismiss()
                }
            }
        }
    }
}
