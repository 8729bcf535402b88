/*
 * Describes one user level's cat config: what it takes to reach the level, and the per-second
 * rates and daily caps for gaining or deducting currency. getLevelTipContent checks the
 * requirements against the user's info and turns the first unmet one into a tip.
 */
package com.garvarel.game.bean

import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.game.R
import helper.CatCurrencyCalculator
import java.io.Serializable

data class CatLevel(
    val userLevelConfig: Int,
    val answerRightNum: Int,
    val totalEcpm: Int,
    val totalLoginDay: Int,
    val rewardCurrencySeconds: Int,
    val dailyCurrencyLimit: Int,
    val deductCurrencySeconds: Int,
    val dailyDeductCurrencyLimit: Int
) : Serializable {

    fun getChangeNumPerSecond(isFortuneMode: Boolean): Int {
        return CatCurrencyCalculator.selectSeconds(
            isFortuneMode,
            rewardCurrencySeconds,
            deductCurrencySeconds
        )
    }

    /**
     * A requirement applies only when its threshold is positive; zero or a negative value means
     * the level lacks it.
     */
    val hasAnswerCondition: Boolean
        get() = answerRightNum > 0

    val hasEcpmCondition: Boolean
        get() = totalEcpm > 0

    val hasLoginCondition: Boolean
        get() = totalLoginDay > 0

    /**
     * Returns the tip for the first level condition the user has not met yet, or an empty string.
     */
    fun getLevelTipContent(): String {
        // Right answers are checked first. For example, a threshold of 10 with 7 right answers
        // gives a tip showing 3 left; once met, control falls through to the login check.
        if (hasAnswerCondition) {
            val userRightAnswer = UserServiceLocator.getUserService().userInfo.totalRightAnswer
            if (userRightAnswer < answerRightNum) {
                val left: Int = answerRightNum - userRightAnswer
                return ResourceFormatter.format(
                    R.string.game_level_tip_answer,
                    left
                )
            }
        }
        if (hasLoginCondition) {
            val userLoginDays = UserServiceLocator.getUserService().userInfo.loginDay
            if (userLoginDays < totalLoginDay) {
                val left: Int = totalLoginDay - userLoginDays
                return ResourceFormatter.format(
                    R.string.game_level_tip_login,
                    left
                )
            }
        }
        // No user value is compared here, so whenever this requirement is set its tip comes back
        // without a count.
        if (hasEcpmCondition) {
            return ResourceFormatter.format(
                R.string.game_level_tip_ecpm
            )
        }
        return ""
    }
}
