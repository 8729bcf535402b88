package com.garvarel.common.bean

import java.io.Serializable

/**
 * 通用奖励信息对象（VO）。
 * 用于描述奖励详情，包括金币、奖励项、等级信息等。
 *
 * @property gold 金币数量（默认为 0）
 * @property rewardItemVos 奖励项列表，包含多个具体奖励内容
 * @property remark 备注（可空，默认为 null）
 * @property totalVideoNum 总共看过的视频数量
 * @property todayVideoNum 今日观看的视频数量
 * @property userLevel 用户当前等级
 * @property totalConsumeGold 累计消费的金币数（默认为 0）
 * @property withdrawCheckFlag 提现校验标记（可为空）
 * @property dailyClockNum 每日签到次数
 * @property totalRightAnswer 总正确答题数
 */
data class CommonRewardVo(
    val gold: Int = 0,
    val rewardItemVos: List<RewardItemVo>,
    val remark: String? = null,
    val totalVideoNum: Int,
    val todayVideoNum: Int,
    val userLevel: Int,
    val totalConsumeGold: Int = 0,
    val withdrawCheckFlag: Int?,
    val dailyClockNum: Int,
    val totalRightAnswer: Int
) : Serializable
