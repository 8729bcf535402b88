/*
 * Shows a full-width, top-anchored dialog with a formatted withdrawal amount and a notification
 * line that names the channel and repeats that amount. initData fills both texts from the same
 * formatted string, initListener dismisses on the operation button, and onShow starts the
 * notification animation. One coroutine runs the animation: it slides the notification space's
 * bottom margin from 100 to 0, holds, slides it back to 100, then hides the notification group.
 */
package com.garvarel.withdraw.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.R as BasicR
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.withdraw.R
import com.garvarel.withdraw.databinding.DialogWithdrawAmountBinding
import com.misano.lib.ktx.widget.setBottomMargin
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import format.formatAmount
import density.toPx

/**
 * 提现金额弹窗
 */
class WithdrawAmountDialog(
    context: Context,
    private val amount: Float,
) : BaseAppDialog<DialogWithdrawAmountBinding>(context, BasicR.style.NoAnimDialogStyle, "native001") {

    override val dialogGravity: Int = Gravity.TOP

    override val dialogWidthPercent: Float = 1F

    override fun initView() {

    }
    // 开始通知栏动画
    private fun startNotificationAnim(){
        lifecycleScope.launch {
            // 第一阶段：出现 (100 -> 0)
            val entranceAnimator = ValueAnimator.ofFloat(100f, 0f).apply {
                duration = 500L // 动画持续时间 500ms
                interpolator = AccelerateDecelerateInterpolator() // 加减速插值器
                addUpdateListener { animator ->
                    updateNotificationSpaceUp(animator)
                }
            }

            // start() returns at once, so the 3500 ms delay below counts from the start of the
            // entrance: the entrance ends at 500 ms, the exit begins at 3500 ms and ends at 4000
            // ms.
            entranceAnimator.start() // 执行第一阶段动画

            // 延迟 3.5 秒
            delay(3500)

            // 第二阶段：隐藏 (0 -> 100)
            val exitAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
                duration = 500L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator ->
                    updateNotificationSpaceDown(animator)
                }
            }

            exitAnimator.start() // 执行第二阶段动画

            // Waits out the 500 ms exit animation, so the group is hidden only after it has slid
            // back.
            delay(500)
            binding.groupNotification.visibility = View.GONE
        }
    }
    // 按动画当前值更新通知占位控件的边距（出现阶段）
    private fun updateNotificationSpaceUp(animator: ValueAnimator) {
        // 获取动画当前帧的值
        val animatedValue = animator.animatedValue as Float
        binding.spaceNotificationTop.setBottomMargin(animatedValue.toPx())
    }
    // 按动画当前值更新通知占位控件的边距（隐藏阶段）
    private fun updateNotificationSpaceDown(animator: ValueAnimator) {
        // 获取动画当前帧的值
        val animatedValue = animator.animatedValue as Float
        binding.spaceNotificationTop.setBottomMargin(animatedValue.toPx())
    }

    override fun initData() {
        // The Float is turned into its default string form before formatAmount, and both the
        // notification text and the amount view use the result, so they show the same value.
        val amountStr = amount.toString().formatAmount()
        binding.tvNotificationDescSuffix.text = getString(
            R.string.withdraw_amount_notification_desc_suffix,
            ChannelUtil.getChannel(),
            amountStr
        )

        binding.tvAmount.text = amountStr
    }

    override fun initListener() {
        binding.ivOperation.setOnViewClickListener {
            dismiss()
        }
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        // Started here rather than in initView so the animation begins only once the dialog is
        // shown.
        startNotificationAnim()
    }
}
