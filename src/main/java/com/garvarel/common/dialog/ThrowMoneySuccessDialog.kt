/*
 * Shows the thrown money amount and, on show, plays the ivLottieAnim animation and a sound. When
 * that animation starts, the ivLight view is made visible and set rotating. Tapping the content
 * container dismisses the dialog.
 */
package com.garvarel.common.dialog

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.R
import com.garvarel.common.databinding.DialogThrowMoneySuccessBinding
import com.garvarel.common.util.SoundPlayerUtil
import com.misano.lib.ktx.widget.startRotateAnim

/**
 * 撒钱成功对话框
 */
class ThrowMoneySuccessDialog(
    context: Context,
    private val money: Int,
) : BaseAppDialog<DialogThrowMoneySuccessBinding>(context) {

    // 点击内容容器关闭
    override val onClickContentContainer: (View) -> Unit by lazy<(View) -> Unit> {
        { dismiss() }
    }

    override fun initView() {
        binding.tvThrowAmount.text = money.toString()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)

        // 开始播放动画 监听播放开始动画监听
        binding.ivLottieAnim.addAnimatorListener(object : Animator.AnimatorListener {

            // The light appears only once the animation actually reports its start, not when the
            // dialog first shows.
            override fun onAnimationStart(animation: Animator) {
                // 展示灯光
                binding.ivLight.visibility = View.VISIBLE
                // 灯光动画开启
                binding.ivLight.startRotateAnim(0f, 360f, 3000L, -1)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The listener is added before playback begins, so the start event is caught; each onShow
        // adds another listener to the same view.
        binding.ivLottieAnim.playAnimation()

        // 播放音效
        SoundPlayerUtil.play(context, R.raw.throw_money_mp3)
    }
}
