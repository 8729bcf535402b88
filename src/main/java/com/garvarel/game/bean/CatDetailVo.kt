/*
 * Holds a cat's daily currency totals and its per-level configs, and derives the configs around
 * the user's level, the daily change tip and whether today's cap is reached. Level lookups query
 * the user service on every read.
 */
package com.garvarel.game.bean

import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.game.R
import helper.CatCurrencyCalculator
import java.io.Serializable

data class CatDetailVo(
    val userLevel: Int,
    val catStatus: Int,
    val dailyCurrency: Int,
    val dailyDeductCurrency: Int,
    val catLevelList: List<CatLevel>
) : Serializable {

    /**
     * Matches userLevelConfig against the user service's current level, not the userLevel
     * property, and yields null when no entry matches.
     */
    val currentLevelConfig: CatLevel?
        get() = catLevelList.firstOrNull { it.userLevelConfig == UserServiceLocator.getUserService().getUserLevel() }

    val previousLevelConfig: CatLevel?
        get() = catLevelList.firstOrNull { it.userLevelConfig == UserServiceLocator.getUserService().getUserLevel() - 1 }

    val nextLevelConfig: CatLevel?
        get() = catLevelList.firstOrNull { it.userLevelConfig == UserServiceLocator.getUserService().getUserLevel() + 1 }

    /**
     * Only status 1 counts as fortune mode; any other value takes the deduction side.
     */
    val isFortuneMode: Boolean
        get() = catStatus == 1

    val dailyCurrencyChangeTip: String
        get() {
            return CatCurrencyCalculator.formatDailyChange(
                isFortuneMode,
                ResourceFormatter.format(
                    R.string.game_cat_obtained_money,
                    dailyCurrency
                ),
                ResourceFormatter.format(
                    R.string.game_cat_consumed_money,
                    dailyDeductCurrency
                )
            )
        }

    val isDailyChangeMoneyLimited: Boolean
        get() {
            // When no config matches the current level, the cap counts as already reached.
            val currentLevel = currentLevelConfig ?: return true
            // For example, in fortune mode with dailyCurrency 50 and dailyCurrencyLimit 50 the
            // result is true; outside fortune mode dailyDeductCurrency is compared instead.
            return if (isFortuneMode) {
                dailyCurrency >= currentLevel.dailyCurrencyLimit
            } else {
                dailyDeductCurrency >= currentLevel.dailyDeductCurrencyLimit
            }
        }
}
