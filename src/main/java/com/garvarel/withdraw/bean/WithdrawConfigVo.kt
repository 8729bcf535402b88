/*
 * Describes one withdrawal tier: an amount in hundredths, requirement thresholds and exchange
 * counters. Each has...Condition flag is true only when its threshold is above zero, and isLimited
 * reports a reached daily or total quota. equals and hashCode cover every constructor field, so
 * tiers match by value.
 */
package com.garvarel.withdraw.bean

import java.io.Serializable

import format.formatAmount

data class WithdrawConfigVo(
    val id: Int,//提现档位id
    val withdrawType: Int,//提现渠道类型
    val withdrawName: String,//提现档位名称
    val withdrawAmount: Int,//提现金额
    val requireCurrencyNum: Int,//需要的钢镚数量
    val requireTodayVideoNum: Int,//需要的视频观看量
    val requireWeldeZoNum: Int,//需要的超级红包消耗量
    val requireLevelNum: Int,//需要的等级
    val isCheck: Int, //已选中的标志
    val totalExchangeCount: Int, //总兑换次数
    val alreadyExchangeCount: Int,//已兑换次数
    val dailyExchangeCount: Int, //每日兑换次数
    val dailyAlreadyExchangeCount: Int,//每日已兑换次数
    val withdrawLabel: String?,//提现标签
    val hardLowerSwitch: Int,
    val showRequireGoldNum: Int,
) : Serializable {

    /**
     * Float division keeps the fraction before formatAmount, e.g. 150 becomes 1.5f, where integer
     * division would give 1.
     */
    val withdrawAmountDisplay: String
        get() = (withdrawAmount / 100.0f).formatAmount()

    /**
     * 是否有消耗金币条件
     */
    val hasConsumeGoldCondition: Boolean
        get() = requireCurrencyNum > 0

    /**
     * 是否已经提现完了
     */
    val isLimited: Boolean
        get() {
            // Either quota ends the tier: daily 3 of 3 gives true even with total 5 of 10, and a
            // quota of 0 counts as reached at once.
            return dailyAlreadyExchangeCount >= dailyExchangeCount ||
                    alreadyExchangeCount >= totalExchangeCount
        }

    /**
     * 是否有看广告量条件
     */
    val hasVideoAdNumCondition: Boolean
        get() = requireTodayVideoNum > 0

    /**
     * 提现是否受等级限制
     */
    val hasLevelCondition: Boolean
        get() = requireLevelNum > 0

    /**
     * 是否需要超级红包消耗条件
     */
    val hasWeldeZoCondition: Boolean
        get() = requireWeldeZoNum > 0

    /**
     * Counters are compared too, so the same id with a different dailyAlreadyExchangeCount is
     * unequal; WithdrawAccountInfoVo.checkSequenceCorrect relies on this comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawConfigVo) return false

        if (id != other.id) return false
        if (withdrawType != other.withdrawType) return false
        if (withdrawName != other.withdrawName) return false
        if (withdrawAmount != other.withdrawAmount) return false
        if (requireCurrencyNum != other.requireCurrencyNum) return false
        if (requireTodayVideoNum != other.requireTodayVideoNum) return false
        if (requireWeldeZoNum != other.requireWeldeZoNum) return false
        if (requireLevelNum != other.requireLevelNum) return false
        if (isCheck != other.isCheck) return false
        if (totalExchangeCount != other.totalExchangeCount) return false
        if (alreadyExchangeCount != other.alreadyExchangeCount) return false
        if (dailyExchangeCount != other.dailyExchangeCount) return false
        if (dailyAlreadyExchangeCount != other.dailyAlreadyExchangeCount) return false
        // withdrawLabel is nullable; != treats two nulls as equal.
        if (withdrawLabel != other.withdrawLabel) return false
        if (hardLowerSwitch != other.hardLowerSwitch) return false
        if (showRequireGoldNum != other.showRequireGoldNum) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31, so equal tiers
     * hash equally; a null withdrawLabel adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + withdrawType.hashCode()
        result = 31 * result + withdrawName.hashCode()
        result = 31 * result + withdrawAmount.hashCode()
        result = 31 * result + requireCurrencyNum.hashCode()
        result = 31 * result + requireTodayVideoNum.hashCode()
        result = 31 * result + requireWeldeZoNum.hashCode()
        result = 31 * result + requireLevelNum.hashCode()
        result = 31 * result + isCheck.hashCode()
        result = 31 * result + totalExchangeCount.hashCode()
        result = 31 * result + alreadyExchangeCount.hashCode()
        result = 31 * result + dailyExchangeCount.hashCode()
        result = 31 * result + dailyAlreadyExchangeCount.hashCode()
        result = 31 * result + (withdrawLabel?.hashCode() ?: 0)
        result = 31 * result + hardLowerSwitch.hashCode()
        result = 31 * result + showRequireGoldNum.hashCode()
        return result
    }
}
