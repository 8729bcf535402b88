// Stand-in for the app's own server (see AppServer): the user API and the user's feedback (the app's
// HttpApiUser and HttpApiFeedback).
package appserver

import java.time.LocalDate

object UserEndpoints {

    fun register(server: AppServer) {
        server.on("/mapi/user/register") { call -> call.user.also { if (it.loginDay == 0) it.loginDay = 1 }.info() }
        server.on("/mapi/user/info") { call -> call.user.info() }
        server.on("/mapi/user/sync") { call -> call.user.info() }
        server.on("/mapi/user/login") { call -> call.user.also { it.loggedOut = false }.info() }
        server.on("/mapi/user/bind_wechat") { call ->
            val user = call.user
            user.weChatBound = true
            user.nickname = "微信用户${call.string("code").takeLast(4)}"
            user.info()
        }
        server.on("/mapi/user/bind_inviter") { call ->
            val user = call.user
            val inviter = call.state.inviterOf(call.string("inviteCode")) ?: throw LogicError(404, "邀请码不存在")
            if (inviter == user || user.inviter != null) throw LogicError(409, "无法绑定该邀请人")
            user.inviter = inviter
            user.info()
        }
        server.on("/mapi/user/message_switch") { call -> call.user.also { it.messageSwitch = call.string("enabled").toBoolean() }.info() }
        server.on("/mapi/feedback/submit") { call ->
            if (call.string("content").isBlank()) throw LogicError(400, "请填写反馈内容")
            call.user.feedbacks += Triple(call.string("content"), call.params["fileIds"].orEmpty(), call.params["contactMethod"].orEmpty())
            null
        }
        server.on("/mapi/user/logout") { call -> call.user.also { it.loggedOut = true; it.onceLoggedOut = true }.info() }
        // a cancelled account loses its balance and its WeChat, and is signed out
        server.on("/mapi/user/cancel") { call ->
            call.user.also {
                it.gold = 0
                it.weChatBound = false
                it.loggedOut = true
                it.onceLoggedOut = true
            }.info()
        }
    }
}

/** The user as the app reads it (UserInfoBean). */
fun User.info(): Map<String, Any?> {
    if (videoDay != LocalDate.now()) {
        videoDay = LocalDate.now()
        todayVideoNum = 0
    }
    return mapOf(
        "accountId" to accountCode.drop(1).toInt(), "accountCode" to accountCode, "nickname" to nickname, "headAvatar" to "",
        "exclusiveInviteCode" to inviteCode, "inviterAccountId" to inviter?.accountCode?.drop(1)?.toInt(), "isRegister" to 1,
        "isBindingWechatAccount" to if (weChatBound) 1 else 0, "isOnceLogout" to if (onceLoggedOut) 1 else 0,
        "isLogout" to if (loggedOut) 1 else 0, "bannedFlag" to if (banned) 1 else 0, "userLevel" to userLevel,
        "loginDay" to loginDay, "gold" to gold, "totalVideoNum" to totalVideoNum, "todayVideoNum" to todayVideoNum,
        "dailyClockNum" to dailyClockNum, "totalConsumeGold" to totalConsumeGold, "totalRightAnswer" to totalRightAnswer,
        "dailyLuckyTurntableCount" to dailyLuckyTurntableCount, "dailyReceiveFloatingNum" to dailyReceiveFloatingNum,
        "newWelfareFlag" to if (newWelfareReceived) 1 else 0, "signFlag" to if (signDay == LocalDate.now()) 1 else 0,
        "firstPreEcpm" to (behaviors.firstOrNull { it.first == 1 }?.second?.toFloatOrNull() ?: -1f),
    )
}
