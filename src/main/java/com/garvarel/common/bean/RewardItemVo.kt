package com.garvarel.common.bean

import java.io.Serializable

/**
 * One item of a reward: its kind ([rewardKey]) and amount; a decrease (gold spent) or an increase.
 */
data class RewardItemVo(
    val rewardKey: String,
    val rewardNum: Int,
    val isDecreaseReward: Boolean = false,
    val isIncreaseReward: Boolean = false,
) : Serializable
