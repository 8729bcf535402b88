package com.garvarel.adx.bean

import java.io.Serializable

/// 渠道信息
data class ChannelInfoVo(
    val excitationSwitch: Int,
    val adPolicyId: Int?,
    val leagueType: Int,
    val ascribeChannel: String,
    val policyDetails: List<PolicyDetailVo>?,
    val isSource: Int,/// 是否是多渠道聚合
    val isCompliance: Int,
    val flowGroups: List<Any?>?,
    val flowAdIntervalGroups: List<Any?>?,
    val flowAdTimesGroups: List<Any?>?,
) : Serializable
