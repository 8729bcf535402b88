/*
 * Holds daily task progress and the withdrawal tier list, and derives gating flags from
 * withdrawLimitFlag, dailyClockFlag and requireClockNum; isClockComplete also reads the current
 * user's dailyClockNum through UserServiceLocator.
 */
package com.garvarel.withdraw.bean

import com.garvarel.common.interfaces.UserServiceLocator
import java.io.Serializable

data class WithdrawAccountInfoVo(
    /** 任务打卡总量 */
    val requireClockNum: Int = 0,
    /** 已完成打卡任务量 */
    val completeClockNum: Int = 0,
    /** 超级红包消耗量 */
    val completeWeldeZoNum: Int = 0,
    /** 看广告量 */
    val todayVideoNum: Int = 0,

    /** 每日必做标记，1: 必做 */
    val dailyClockFlag: Int = 1,

    /**
     * 提现限制标记，1: 需按顺序提现，2: 提现受限
     */
    val withdrawLimitFlag: Int = 0,

    /**
     * 提现列表
     */
    val withdrawTapVos: List<WithdrawConfigVo> = emptyList()
) : Serializable {

    /**
     * 是否有提现顺序限制
     */
    val hasSequenceCondition: Boolean
        get() = withdrawLimitFlag == 1

    /**
     * 每日打卡任务数是否完成
     */
    val isClockComplete: Boolean
        get() {
            // hasClockCondition is checked first, so the user service is only queried when a
            // clock-in is required; with no requirement the result is false.
            return hasClockCondition && UserServiceLocator.getUserService().userInfo.dailyClockNum >= requireClockNum
        }

    /**
     * 当日是否有必须完成的打卡任务
     */
    val hasClockCondition: Boolean
        get() {
            return dailyClockFlag == 1 && requireClockNum > 0
        }

    val isWithdrawLimited: Boolean
        get() = withdrawLimitFlag == 2

    /**
     * 检查'提现列表'中的数据是不是正确顺序的数据
     */
    fun checkSequenceCorrect(data: WithdrawConfigVo): Boolean {
        if (!hasSequenceCondition) {
            return true
        }
        val correctData = try {
            // Picks the first tier in list order that has not been exchanged today, e.g. daily
            // counts [1, 0, 0] select the second tier.
            withdrawTapVos.find {
                it.dailyAlreadyExchangeCount == 0
            }
        } catch (e: Exception) {
            null
        }
        // Uses WithdrawConfigVo.equals, which compares every field; if no tier qualifies,
        // correctData is null and a non-null data gives false.
        return correctData == data
    }

    /**
     * Equality is identity only, which matches the identity-based super.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is WithdrawAccountInfoVo && this === other
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
