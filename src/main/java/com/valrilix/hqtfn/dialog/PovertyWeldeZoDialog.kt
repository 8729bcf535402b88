/*
 * A dialog that shows the reward and a two-step WeldeZo flow (download, then experience) and
 * implements IWeldeZoPrimaryDialog so callers can show it, hide it, query it and push stage info.
 * showWeldeZoInfo first resets every step view to the download state. It then applies later stages
 * cumulatively, so a higher stage runs both if-blocks in order. A countdown text follows
 * WeldeZoSdk's left-seconds flow.
 */
package com.valrilix.hqtfn.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.core.WeldeZoSdk
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.DialogPovertyWeldeZoBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PovertyWeldeZoDialog(context: Context) :
    BaseAppDialog<DialogPovertyWeldeZoBinding>(context), IWeldeZoPrimaryDialog {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener { dismiss() }
        // The collection runs in the owner's lifecycleScope, so it ends with the owner's lifecycle
        // rather than when this dialog is dismissed. Each emitted value is formatted into
        // weldeZo_leftSeconds.
        owner.lifecycleScope.launch {
            WeldeZoSdk.getLeftSecondsFlow().collect {
                binding.tvLeftSeconds.text = getString(R.string.weldeZo_leftSeconds, it)
            }
        }
    }

    override fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    override fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun isDialogShowing(): Boolean {
        return isShowing
    }

    /**
     * Only the operation button is reported as the primary action view.
     */
    override fun getPrimaryOperationViewList(): List<View> {
        return listOf(binding
            .tvOperation)
    }

    override fun showWeldeZoInfo(info: WeldeZoInfo) {
        binding.apply {
            tvRewardNum.text = "${info.rewardNum}"

            // Everything is reset to the download stage first, so no selection, enabled state or
            // visibility carries over from an earlier call.
            listOf<View>(
                ivStepStatusDownload, tvStepNameDownload,
                ivStepStatusExperience, tvStepNameExperience,
                ivArrowFirst, ivArrowSecond
            ).forEach { it.isSelected = false }

            listOf(ivStepStatusDownload, ivStepStatusExperience).forEach {
                it.isEnabled = false
            }
            tvLeftSeconds.isVisible = false
            ivStepStatusDownload.playDoingAnim()
            tvOperation.text = getString(R.string.weldeZo_download)

            // Stages are compared by order. For example, AVAILABLE passes this check and the next
            // one, so the experience countdown is shown here and hidden again below.
            if (info.stage >= WeldeZoStage.EXPERIENCE) {
                ivStepStatusDownload.stopDoingAnim()
                tvStepNameDownload.isSelected = true
                ivArrowFirst.isSelected = true
                ivStepStatusExperience.playDoingAnim()
                tvLeftSeconds.isVisible = true
                tvOperation.text = getString(R.string.weldeZo_experience)
            }

            if (info.stage >= WeldeZoStage.AVAILABLE) {
                ivStepStatusExperience.stopDoingAnim()
                tvStepNameExperience.isSelected = true
                ivArrowSecond.isSelected = true
                tvLeftSeconds.isVisible = false
                tvOperation.text = getString(R.string.weldeZo_collectAward)
            }
        }
    }

    /**
     * Marks a step as in progress: enabled, unselected, with a rotate animation started.
     */
    private fun View.playDoingAnim() = apply {
        isEnabled = true
        isSelected = false
        startRotateAnim(0f, 360f, 1000, -1)
    }

    /**
     * Marks a step as done: enabled, selected, with its rotate animation cleared.
     */
    private fun View.stopDoingAnim() = apply {
        isEnabled = true
        isSelected = true
        clearAnimation()
    }

}
