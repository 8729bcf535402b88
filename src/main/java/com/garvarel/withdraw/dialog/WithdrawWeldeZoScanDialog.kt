/*
 * Non-cancelable dialog that, once shown, plays a scripted scan and then offers a choice whose
 * outcome goes to the result callback. onShow starts the rotating image, the progress bar and the
 * timed step reveals together, all writing to the shared binding. Closing reports false and the
 * operation button reports true, each before dismissing.
 */
package com.garvarel.withdraw.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.withdraw.databinding.DialogWithdrawWeldeZoScanBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startAlphaAnim
import com.misano.lib.ktx.widget.startScaleAnim
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawWeldeZoScanDialog(context: Context, private val result: (success: Boolean) -> Unit) :
    BaseAppDialog<DialogWithdrawWeldeZoScanBinding>(context, dialogCancelable = false) {

    private companion object {
        /**
         * Total scan time in milliseconds; also the progress bar's max, and the base for the 1000
         * ms step spacing.
         */
        const val ANIM_DURATION = 3000
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            result(false)
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            result(true)
            dismiss()
        }
    }

    private fun startScanningAnim() {
        // None of these three calls suspends, so all animations start in the same frame and run
        // side by side.
        lifecycleScope.launch {
            startCircleScanningAnim(binding)
            startIncreaseScanningProgress(binding)
            startBatchShowStep(binding)
        }
    }

    private fun playEntranceAnim(view: View?) {
        // Grows the view vertically from its top edge
        view?.startScaleAnim(1f, 1f, 0f, 1f, 200, pivotY = 0f)
    }

    private fun startBatchShowStep(binding: DialogWithdrawWeldeZoScanBinding) {
        lifecycleScope.launch {
            // Reveals fall at 1000, 2000 and 3000 ms, and the operation group at 3500 ms, since
            // 3000 / 6 is 500.
            delay((ANIM_DURATION / 3).toLong())
            binding.groupStepNetwork.isVisible = true
            playEntranceAnim(binding.ivStepNetwork)
            playEntranceAnim(binding.tvStepNetwork)
            delay((ANIM_DURATION / 3).toLong())
            binding.groupStepCheat.isVisible = true
            playEntranceAnim(binding.ivLineFirst)
            playEntranceAnim(binding.ivStepCheat)
            playEntranceAnim(binding.tvStepCheat)
            delay((ANIM_DURATION / 3).toLong())
            binding.groupStepVerify.isVisible = true
            playEntranceAnim(binding.ivLineSecond)
            playEntranceAnim(binding.ivStepVerify)
            playEntranceAnim(binding.tvStepVerify)
            delay((ANIM_DURATION / 6).toLong())
            binding.groupOperation.isVisible = true
            binding.ivOperation.startAlphaAnim(0f, 1f, 200)
            binding.tvOperation.startAlphaAnim(0f, 1f, 200)
        }
    }

    private fun startCircleScanningAnim(binding: DialogWithdrawWeldeZoScanBinding) {
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            // Each turn takes 750 ms; with repeatCount 4 the ring spins five times, 3750 ms, so it
            // hides after the operation buttons appear.
            duration = (ANIM_DURATION / 4).toLong()
            interpolator = LinearInterpolator()
            repeatCount = 4
            repeatMode = ValueAnimator.RESTART

            addListener(HideScanningListener(binding))

            addUpdateListener {
                val angle = it.animatedValue as Float
                binding.ivScanning.rotation = angle
            }
        }
        animator.start()
    }

    private fun startIncreaseScanningProgress(binding: DialogWithdrawWeldeZoScanBinding) {
        // Making max equal the animated range maps the value straight to progress; ValueAnimator's
        // default accelerate-decelerate easing means the bar fills unevenly and is full at 3000
        // ms.
        binding.pbScanning.max = ANIM_DURATION
        ValueAnimator.ofInt(0, ANIM_DURATION).apply {
            duration = (ANIM_DURATION).toLong()
            addUpdateListener {
                binding.pbScanning.progress = it.animatedValue as Int
            }
        }.start()
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        // Animations start only when the window is actually shown, so their timing matches what
        // the user sees.
        startScanningAnim()
    }
}
