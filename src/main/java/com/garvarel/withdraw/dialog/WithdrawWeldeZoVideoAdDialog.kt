/*
 * Non-cancelable dialog that shows a three-step path (start, video ads, available) alongside the
 * user's nickname, driven by the WeldeZoInfo pushed into showWeldeZoInfo. As an
 * IWeldeZoPrimaryDialog it exposes its close and operation views so outside code can attach
 * handlers, and wraps show and dismiss behind checks on isShowing. Its own close button only
 * dismisses, reporting nothing.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.withdraw.R
import com.garvarel.withdraw.databinding.DialogWithdrawWeldeZoVideoAdBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim

class WithdrawWeldeZoVideoAdDialog(context: Context) :
    BaseAppDialog<DialogWithdrawWeldeZoVideoAdBinding>(context, dialogCancelable = false), IWeldeZoPrimaryDialog {

    override fun initView() {

    }

    override fun initData() {
        binding.tvNickname.text = UserServiceLocator.getUserService().getNickname()
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
    }

    /**
     * A step is drawn as in progress when enabled and unselected, done when enabled and selected,
     * and not reached when disabled.
     */
    private fun playDoingAnim(view: View): View {
        return view.apply {
            isEnabled = true
            isSelected = false
            startRotateAnim(0f, 360f, 1000, -1)
        }
    }

    private fun stopDoingAnim(view: View): View {
        return view.apply {
            isEnabled = true
            isSelected = true
            clearAnimation()
        }
    }

    /**
     * Marks the start step as done and the video step as in progress;
     * from [WeldeZoStage.AVAILABLE] on, all steps are shown as done.
     */
    override fun showWeldeZoInfo(info: WeldeZoInfo) {
        with(binding) {
            // Everything is first disabled so a repeated call with new info starts from a blank
            // state rather than keeping earlier flags.
            listOf(ivStepStart, tvStepStart,
                ivStepVideoAd, tvStepVideoAd,
                ivStepAvailable, tvStepAvailable).forEach { it.isEnabled = false }
            tvStepStart.isEnabled = true
            tvStepStart.isSelected = true
            stopDoingAnim(ivStepStart)
            tvStepVideoAd.isEnabled = true
            tvStepVideoAd.isSelected = false
            playDoingAnim(ivStepVideoAd)
            tvLeftVideoNums.isVisible = true
            tvLeftVideoNums.text =
                getString(R.string.withdraw_super_red_left_video_ad_num, info.remainVideoNum)
            tvOperation.text = getString(R.string.withdraw_super_red_operation_video_ad)
            // Relies on WeldeZoStage values being ordered, so any stage past AVAILABLE also takes
            // this branch.
            if (info.stage >= WeldeZoStage.AVAILABLE) {
                tvStepVideoAd.isSelected = true
                stopDoingAnim(ivStepVideoAd)
                tvLeftVideoNums.isVisible = false
                // The available icon never spins; it goes straight from disabled to done.
                stopDoingAnim(ivStepAvailable)
                tvStepAvailable.isEnabled = true
                tvStepAvailable.isSelected = true
                tvOperation.text = getString(R.string.withdraw_super_red_operation_available)
            }
        }
    }

    override fun getCloseViewList(): List<View?> {
        return listOf(binding.ivClose)
    }

    override fun getPrimaryOperationViewList(): List<View?> {
        return listOf(binding.ivOperation)
    }

    override fun showDialog() {
        // Guarded so repeated calls from outside code neither reshow a visible dialog nor dismiss
        // a hidden one.
        if (!isShowing) {
            show()
        }
    }

    override fun isDialogShowing(): Boolean {
        return isShowing
    }

    override fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }
}
