/*
 * Hides the scanning image when its animator ends; start, cancel and repeat events are ignored.
 */
package com.garvarel.withdraw.dialog

import android.animation.Animator
import androidx.core.view.isVisible
import com.garvarel.withdraw.databinding.DialogWithdrawWeldeZoScanBinding

class HideScanningListener(private val binding: DialogWithdrawWeldeZoScanBinding) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // Android also calls this after a cancel, so the image hides either way.
        binding.ivScanning.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
