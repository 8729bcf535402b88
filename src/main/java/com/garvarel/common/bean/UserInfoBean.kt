/*
 * Carries a user's account profile and activity counters as a serializable data class, and every
 * property has a default, so it can be built with no arguments.
 */
package com.garvarel.common.bean

import com.garvarel.basic.util.TimeUtils
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import java.io.Serializable

/**
 * Unlike the zero defaults, firstPreEcpm starts at -1 and identityVerificationFlag at 1. The
 * updateTimestamp default is evaluated on each construction, while copy() keeps the existing value
 * unless a new one is passed.
 */
data class UserInfoBean(
    val accountId: Int = 0,
    val accountCode: String = "",
    val headAvatar: String? = "",
    val nickname: String = "",
    val accessChannelCode: String = "",
    val exclusiveInviteCode: String = "",
    val inviterAccountId: Int? = 0,
    val registerTime: String = "",
    val isRegister: Int = 0,
    val isBindingWechatAccount: Int = 0,
    val isOnceLogout: Int = 0,
    val randomId: String = "",
    val isLogout: Int = 0,

    val userLevel: Int = 0,
    val loginDay: Int = 0,
    val signFlag: Int = 0,
    val newWelfareFlag: Int = 0,
    val firstPreEcpm: Float = -1f,
    val gold: Int = 0,
    val addictionFlag: Int = 0,
    val totalVideoNum: Int = 0,
    val todayVideoNum: Int = 0,
    val dailyClockNum: Int = 0,
    val bannedFlag: Int = 0,
    val dailyLuckyTurntableCount: Int = 0,
    val identityVerificationFlag: Int = 1,
    val totalConsumeGold: Int = 0,

    val dailyReceiveFloatingNum: Int = 0,
    val totalRightAnswer: Int = 0,
    val alternateFlag: Int = 0,
    val weldeZoFlag: Int = 0,
    val serverTime: Long = 0,
    // Defaults to the current server-synchronised time
    val updateTimestamp: Long = TimeUtils.getServerTime(HttpServerTimeUtil),
) : Serializable
