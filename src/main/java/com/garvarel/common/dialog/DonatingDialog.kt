/*
 * Shows a non-cancelable progress dialog that fills its bar over ANIM_DURATION milliseconds and
 * then closes itself. initView sets the bar's max to ANIM_DURATION. onShow starts a ValueAnimator
 * from 0 to that same value, over that same number of milliseconds, and writes each animated value
 * into the bar. A rotation on ivLight is started alongside it. The dialog cannot be cancelled, so
 * the end callback is its way out.
 */
package com.garvarel.common.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.databinding.DialogDonatingBinding
import com.misano.lib.ktx.widget.startRotateAnim

/**
 * 捐助中动画对话框
 */
class DonatingDialog(
    context: Context,
) : BaseAppDialog<DialogDonatingBinding>(context, dialogCancelable = false) {

    override fun initView() {
        // The max equals the animator's end value, so the last update leaves the bar exactly full,
        // at 3000 of 3000.
        binding.pbProgress.max = ANIM_DURATION
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)

        // 动画开始执行
        val progressAnim = ValueAnimator.ofInt(0, ANIM_DURATION).apply {
            // The duration in milliseconds equals the end value, so the bar reaches its max at the
            // same moment onAnimationEnd dismisses the dialog.
            duration = ANIM_DURATION.toLong()
            addUpdateListener { animator ->
                binding.pbProgress.progress = animator.animatedValue as Int
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The dialog is built with dialogCancelable = false, so finishing the progress
                // animation is what closes it here.
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // 执行动画
        progressAnim.start()

        // 旋转动画
        binding.ivLight.startRotateAnim(0f, 360f, ANIM_DURATION.toLong(), -1)
    }

    /**
     * ANIM_DURATION is used as the bar's max, the animator's end value, its duration and the
     * rotation's time argument, so changing it keeps all four in step.
     */
    private companion object {
        // 进度条动画执行时间
        const val ANIM_DURATION = 3000
    }
}
