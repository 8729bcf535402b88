/*
 * Plays a Lottie intro before a withdrawal, then runs a reward video and hands its outcome back to
 * the caller. Showing the dialog registers the animation listener and starts playback. When the
 * animation ends, a coroutine waits, plays a sound, suspends on the video ad call, stores the
 * reward and dismisses. The result callback is fed from onDismiss, so it receives the stored
 * reward or null.
 */
package com.garvarel.withdraw.dialog

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.withdraw.R
import com.garvarel.withdraw.bean.WithdrawConfigVo
import com.garvarel.withdraw.databinding.DialogWithdrawForceAdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawForceAdDialog(
    context: Context,
    val data: WithdrawConfigVo,
    private val result: (CommonRewardVo?) -> Unit,
) : BaseAppDialog<DialogWithdrawForceAdBinding>(context) {

    /**
     * Stays null until watchVideoAd returns, so a dismissal before then reports null to the
     * caller.
     */
    var videoResult: CommonRewardVo? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result(videoResult)
    }

    override fun initData() {
        binding.tvAmount.text = getString(R.string.withdraw_force_ad_amount, data.withdrawAmountDisplay)
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        binding.ivLottieAnim.apply {

            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Only the end event drives the flow. The 500 ms pause and the sound come before
                // the ad, and dismiss follows it, so videoResult is already set when onDismiss
                // reads it.
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(500)
                        SoundPlayerUtil.play(activity, R.raw.launch_withdraw)
                        videoResult = getAdSdkCore().watchVideoAd(
                            activity,
                            VideoAdTypeEnum.WITHDRAW_PREPOSE_VIDEO,
                            "rv007",
                            data.id,
                            getString(com.garvarel.common.R.string.reward_video_ad_shown_popup_content_withdraw)
                        )
                        dismiss()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            playAnimation()
        }
    }

    override fun initListener() {

    }

    override fun initView() {

    }
}
