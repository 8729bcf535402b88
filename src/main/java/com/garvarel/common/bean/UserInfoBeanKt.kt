/*
 * Reads UserInfoBean flag fields as booleans and builds updated beans through copy, changing one
 * field per call. A flag is set at 1, except newWelfareFlag (0 means nothing new) and firstPreEcpm
 * (-1f). Callers must keep the returned bean.
 */
package com.garvarel.common.bean

import com.garvarel.basic.util.currentServerTime
import com.misano.lib.httpktx.util.HttpServerTimeUtil

/**
 * 默认用户信息
 */
val defaultUserInfo = UserInfoBean()

/**
 * 是否已完成微信绑定
 */
val UserInfoBean.isWechatBound: Boolean
    get() = isBindingWechatAccount == 1

/**
 * 是否已签到
 */
val UserInfoBean.isSigned: Boolean
    get() = signFlag == 1

/**
 * firstPreEcpm 是否为 -1
 */
val UserInfoBean.hasNoFirstPreEcpm: Boolean
    get() {
        // Exact float equality: only a value stored as exactly -1f matches.
        return firstPreEcpm == -1f
    }

/**
 * 是否没有新上线的福利
 */
val UserInfoBean.hasNoNewWelfare: Boolean
    get() {
        return newWelfareFlag == 0
    }

/**
 * 当前一共领取漂浮中的数量+1
 */
fun UserInfoBean.incrementDailyReceiveFloatingNum(): UserInfoBean {
    return copy(
        dailyReceiveFloatingNum = dailyReceiveFloatingNum + 1,
    )
}

/**
 * 选中另一个标识
 */
fun UserInfoBean.withAlternateFlag(): UserInfoBean {
    return copy(
        alternateFlag = 1,
    )
}

/**
 * 选中标记一
 */
fun UserInfoBean.withWeldeZoFlag(): UserInfoBean {
    return copy(
        weldeZoFlag = 1,
    )
}

/**
 * 设置上一次检测服务器时间
 */
fun UserInfoBean.withServerTime(): UserInfoBean {
    // Stamps the value from HttpServerTimeUtil's currentServerTime at the moment of the call.
    return copy(
        serverTime = HttpServerTimeUtil.currentServerTime(),
    )
}

/**
 * 抽奖次数-1
 */
fun UserInfoBean.decrementLuckyTurntableCount(): UserInfoBean {
    // No lower bound is applied, so a count of 0 becomes -1.
    return copy(
        dailyLuckyTurntableCount = dailyLuckyTurntableCount - 1,
    )
}

/**
 * 是否曾经退出过且未绑定微信
 */
val UserInfoBean.isOnceLoggedOut: Boolean
    get() {
        // A bound WeChat account overrides the logout flag: isOnceLogout 1 with
        // isBindingWechatAccount 1 gives false.
        return isOnceLogout == 1 && !isWechatBound
    }

/**
 * 是否现在退出了
 */
val UserInfoBean.isLoggedOut: Boolean
    get() {
        return isLogout == 1
    }

/**
 * 是否已被封禁
 */
val UserInfoBean.isBanned: Boolean
    get() {
        return bannedFlag == 1
    }
