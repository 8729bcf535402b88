/*
 * Shows a level-up dialog that compares the user's previous and current level and the per-second
 * currency change of each level's config. initData fills the views from the given CatDetailVo and
 * from the level held by the user service. Fortune mode decides which cat image shows and is
 * passed on to the rate calculation. Both buttons only dismiss, and onShow starts the rotating
 * light.
 */
package com.garvarel.game.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.core.view.isVisible
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.game.R
import com.garvarel.game.bean.CatDetailVo
import com.garvarel.game.databinding.DialogLevelUpgradeBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startRotateAnim
import helper.CatCurrencyCalculator

class LevelUpgradeDialog(
    context: Context,
    private val info: CatDetailVo
) : BaseAppDialog<DialogLevelUpgradeBinding>(context, adKey = "native002") {


    override fun initData() {
        binding.run {
            ivConsumeCat.isVisible = !info.isFortuneMode
            ivFortuneCat.isVisible = info.isFortuneMode

            val level = UserServiceLocator.getUserService().getUserLevel()
            // The previous level is derived as the current one minus one, so a user at level 5
            // sees 4 and 5.
            tvOldLevel.text = getString(R.string.game_user_level, level - 1)
            tvNewLevel.text = getString(R.string.game_user_level, level)

            // When there is no previous config, the old rate and the arrow are hidden, so only the
            // new rate is shown.
            info.previousLevelConfig?.let { oldConfig ->
                val perSecondChange = CatCurrencyCalculator.calculate(
                    isFortuneMode = info.isFortuneMode,
                    rewardRate = oldConfig.rewardCurrencySeconds,
                    deductRate = oldConfig.deductCurrencySeconds
                )
                tvOldChangeNum.text = perSecondChange.toString()
                tvMoneyChangeArrow.isVisible = true
            } ?: run {
                tvOldChangeNum.text = ""
                tvOldChangeNum.isVisible = false
                tvMoneyChangeArrow.isVisible = false
            }

            // If the current config is null, tvNewChangeNum keeps whatever text the layout set.
            info.currentLevelConfig?.let { currentConfig ->
                val perSecondChange = CatCurrencyCalculator.calculate(
                    isFortuneMode = info.isFortuneMode,
                    rewardRate = currentConfig.rewardCurrencySeconds,
                    deductRate = currentConfig.deductCurrencySeconds
                )
                tvNewChangeNum.text = perSecondChange.toString()
            }

        }
    }

    /**
     * Close and the operation button behave the same: each only dismisses.
     */
    override fun initListener() {
        binding.ivClose.setOnViewClickListener {
            dismiss()
        }
        binding.ivOperation.setOnViewClickListener {
            dismiss()
        }
    }

    /**
     * Left empty because all views are filled in initData.
     */
    override fun initView() {

    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        // Turns one full circle every 4000 ms; -1 is the value of ValueAnimator.INFINITE, the
        // repeat count.
        binding.ivLight.startRotateAnim(0f, 360f, 4000L, -1)
    }
}
