/*
 * Shows a non-cancelable dialog with the user's nickname, a three-step progress for a WeldeZoInfo
 * and a countdown, and exposes its views and show/dismiss through IWeldeZoPrimaryDialog. The
 * countdown flow from WeldeZoSdk is collected in the owner's lifecycle and written into the
 * left-seconds text. showWeldeZoInfo resets all steps, then applies the stage checks in turn. Each
 * later check overrides text and visibility that an earlier one set.
 */
package com.garvarel.withdraw.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.core.WeldeZoSdk
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.withdraw.R
import com.garvarel.withdraw.databinding.DialogWithdrawWeldeZoDownloadBinding
import com.misano.lib.ktx.widget.startRotateAnim
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawWeldeZoDownloadDialog(context: Context) : BaseAppDialog<DialogWithdrawWeldeZoDownloadBinding>(
    context, dialogCancelable = false
), IWeldeZoPrimaryDialog {
    override fun initView() {
    }

    override fun initData() {
        binding.tvNickname.text = UserServiceLocator.getUserService().getNickname()
    }

    override fun initListener() {
        // lifecycleScope is cancelled when the owner is destroyed, which ends this collection;
        // each call to initListener starts another collector.
        owner.lifecycleScope.launch {
            WeldeZoSdk.instance.leftSecondsFlow().collect {
                binding.tvLeftSeconds.text = getString(
                    R.string.withdraw_super_red_left_seconds,
                    it
                )
            }
        }
    }

    override fun getPrimaryOperationViewList(): List<View> {
        return listOf(binding.ivOperation)
    }

    override fun getCloseViewList(): List<View> {
        return listOf(binding.ivClose)
    }

    override fun isDialogShowing(): Boolean {
        return this.isShowing
    }

    override fun showDialog() {
        // The isShowing guard makes repeated calls no-ops instead of re-showing an open dialog.
        if (!isShowing) {
            show()
        }
    }

    override fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun showWeldeZoInfo(info: WeldeZoInfo) {
        binding.run {
            val allStepButtonList = listOf(ivStepDownload, tvStepDownload,
                ivStepExperience, tvStepExperience,
                ivStepAvailable, tvStepAvailable,)
            // Every step starts disabled so nothing from a previous info stays lit; only the
            // download step is then switched on.
            allStepButtonList.forEach { it.isEnabled = false }
            tvStepDownload.isEnabled = true
            ivStepDownload.playDoingAnim()
            tvOperation.text = getString(R.string.withdraw_super_red_operation_download)
            tvDownloadDesc.isVisible = true
            // These are separate >= checks, not else-branches, so for AVAILABLE both blocks run:
            // this one marks download done and spins the experience icon, then the next block
            // stops that spin and selects all three steps.
            if (info.stage >= WeldeZoStage.EXPERIENCE) {
                tvStepDownload.isSelected = true
                ivStepDownload.stopDoingAnim()
                tvDownloadDesc.isVisible = false
                tvStepExperience.isEnabled = true
                tvStepExperience.isSelected = false
                ivStepExperience.playDoingAnim()
                tvLeftSeconds.isVisible = true
                tvOperation.text = getString(R.string.withdraw_super_red_operation_experience)
            }
            if (info.stage >= WeldeZoStage.AVAILABLE) {
                tvStepExperience.isSelected = true
                ivStepExperience.stopDoingAnim()
                tvLeftSeconds.isVisible = false
                // ivStepAvailable never spins; stopDoingAnim is used here to set it enabled and
                // selected.
                ivStepAvailable.stopDoingAnim()
                tvStepAvailable.isEnabled = true
                tvStepAvailable.isSelected = true
                tvOperation.text = getString(R.string.withdraw_super_red_operation_available)
            }
        }
    }

    private fun View.playDoingAnim(): View {
        isEnabled = true
        isSelected = false
        // repeatCount -1 loops one full turn per 1000 ms until stopDoingAnim clears the animation.
        startRotateAnim(fromDegrees = 0f, toDegrees = 360f,
            duration = 1000, repeatCount = -1)
        return this
    }

    private fun View.stopDoingAnim(): View {
        isEnabled = true
        isSelected = true
        this.clearAnimation()
        return this
    }
}
