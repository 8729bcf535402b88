/*
 * Shows a non-cancelable board on which one tap runs the suspend scratch callback. If the callback
 * returns true, the scratch animation plays, and the dialog dismisses when the animation ends.
 */
package com.garvarel.newbie.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.newbie.databinding.DialogNewbieScratchBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.launch

class NewbieScratchDialog(
    context: Context,
    private val scratch: suspend () -> Boolean
) : BaseAppDialog<DialogNewbieScratchBinding>(context, dialogCancelable = false) {

    /** A scratch is pending or its animation plays: further taps on the board are ignored. */
    private var isScratching = false

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        with(binding) {
            ivDialogBg.setOnViewClickListener {
                // Tapping again while a scratch is pending does nothing.
                if (isScratching) return@setOnViewClickListener
                isScratching = true
                lifecycleScope.launch {
                    // A false result clears the flag, so the board can be tapped again.
                    isScratching = scratch()
                    if (isScratching) {
                        ivScratchAnim.start()
                    }
                }
            }
            // 刮奖动画播放结束后关闭弹窗
            ivScratchAnim.registerAnimationCallback {
                // Animation end is the only path that closes this dialog.
                dismiss()
            }
        }
    }
}
