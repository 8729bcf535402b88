/*
 * Asks the user to confirm switching the cat between fortune and consume mode, with a reward
 * action supplied by the caller. toFortuneMode picks the title, the animation and the tip text in
 * initView. Tapping the operation button runs the videoAction suspend function, and the dialog
 * closes only if it returns true. onShow starts the cat animation, the rotating light and the
 * pointing finger.
 */
package com.garvarel.game.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.view.animation.CycleInterpolator
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.game.R
import com.garvarel.game.databinding.DialogToggleCatModeBinding
import com.misano.lib.ktx.widget.setImageRes
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim
import com.misano.lib.ktx.widget.startTranslateAnim
import kotlinx.coroutines.launch

class ToggleCatModeDialog(
    context: Context,
    private val toFortuneMode: Boolean,
    private val videoAction: suspend () -> Boolean
) : BaseAppDialog<DialogToggleCatModeBinding>(context, adKey = "native002") {

    override fun initListener() {
        binding.run {
            ivClose.setOnViewClickListener {
                dismiss()
            }
            // Each tap launches a new coroutine in lifecycleScope; on false the dialog stays open
            // so the user can try again.
            ivToggleOperation.setOnViewClickListener {
                lifecycleScope.launch {
                    if (videoAction()) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            if (toFortuneMode) {
                ivCatTitle.setImageRes(R.drawable.icon_game_cat_title_fortune)
                // The animation loads its images from imageAssetsFolder, so the raw file and the
                // folder are set together for each mode.
                ivCatAnim.setAnimation(R.raw.fortune_cat)
                ivCatAnim.imageAssetsFolder = "FortuneCat"
                tvTipContent.text = getString(R.string.game_toggle_bubble_fortune)
            } else {
                ivCatTitle.setImageRes(R.drawable.icon_game_cat_title_consume)
                ivCatAnim.setAnimation(R.raw.consume_cat)
                ivCatAnim.imageAssetsFolder = "ConsumeCat"
                tvTipContent.text = getString(R.string.game_toggle_bubble_consume)
            }
        }
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        binding.run {
            // Plays the animation that initView loaded, so initView must have run before the
            // dialog is shown.
            ivCatAnim.playAnimation()
            ivLight.startRotateAnim(0f, 360f, 4000L, -1)
            // Each cycle lasts 1000 ms and repeats forever, reversing direction;
            // CycleInterpolator(3F) makes three oscillations per cycle.
            ivToggleFinger.startTranslateAnim(
                -0.2f,
                0f,
                0f,
                0f,
                1000L,
                ValueAnimator.INFINITE,
                ValueAnimator.REVERSE,
                interpolator = CycleInterpolator(3F)
            )
        }
    }

    /**
     * Nothing to load here; all content comes from the constructor arguments used in initView.
     */
    override fun initData() {}
}
