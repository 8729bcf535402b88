// Stand-in for the app's own server (see AppServer): the state it answers from.
package appserver

import java.time.LocalDate

/** A user of the app: account, balance and counters. */
class User(val accountCode: String, val deviceId: String) {
    var gold = 0
    var totalConsumeGold = 0
    var totalVideoNum = 0
    var todayVideoNum = 0
    var videoDay: LocalDate = LocalDate.now()
    var userLevel = 1
    var dailyClockNum = 0
    var totalRightAnswer = 0
    var foregroundSeconds = 0L
    val behaviors = mutableListOf<Pair<Int, String>>()
    var nickname = "用户$accountCode"
    val inviteCode = "I$accountCode"
    var inviter: User? = null
    var weChatBound = false
    var loggedOut = false
    var onceLoggedOut = false
    var banned = false
    var messageSwitch = true
    var loginDay = 0
    var dailyLuckyTurntableCount = 3
    var dailyReceiveFloatingNum = 0
    var newWelfareReceived = false
    var signDay: LocalDate? = null
    val feedbacks = mutableListOf<Triple<String, String, String>>()
}

/** One row of the global config table. */
data class GlobalConfig(val id: Int, val text: String, val intVal: Int?, val strVal: String?)

class ServerState {
    private val users = HashMap<String, User>()
    private val deviceUsers = HashMap<String, User>()
    private var nextAccount = 100001

    /** The ad layer's backend (AdxEndpoints). */
    val adx = AdxState()

    /** The cat game, quiz, welfare, sign-in, task and teenager state (GameEndpoints). */
    val game = GameWorld()

    /** Parts that hear every watched video (call, video type); the first answer given replaces the plain reward. */
    val videoWatchers = mutableListOf<(Call, Int) -> Map<String, Any?>?>()

    /** The config table the app reads its limits and ranges from. */
    val globalConfigs = mutableListOf(
        GlobalConfig(1, "每日视频上限", 180, null),
        GlobalConfig(9, "导航点击间隔", 3, null),
        GlobalConfig(10, "漂浮奖励上限", 20, null),
        GlobalConfig(13, "插屏触发概率,次数", null, "20,3"),
        GlobalConfig(16, "捐赠比例", 15, null),
        GlobalConfig(17, "捐赠气泡比例", 25, null),
        GlobalConfig(19, "奖励金币范围", null, "50,5000"),
        GlobalConfig(20, "前置视频", 1, null),
        GlobalConfig(23, "新人福利", 1, null),
    )

    /** The user whose invite code is [inviteCode], if any. */
    fun inviterOf(inviteCode: String): User? = users.values.firstOrNull { it.inviteCode == inviteCode }

    /** The user of [accountCode], else the device's user, made on its first call. */
    fun userOf(accountCode: String, deviceId: String): User =
        users[accountCode] ?: deviceUsers.getOrPut(deviceId) {
            User("U${nextAccount++}", deviceId).also { users[it.accountCode] = it }
        }

    /** The withdraw tiers (WithdrawEndpoints), and each account's withdrawals by account code. */
    val withdrawTiers = mutableListOf(
        WithdrawTier(1, "新人专享", 30, 300, totalCount = 1, label = "新人"),
        WithdrawTier(2, "每日提现", 100, 1000, requireConsumedGold = 500, requireTodayVideos = 5),
        WithdrawTier(3, "超级红包提现", 500, 3000, requireSuperRed = 1, requireLevel = 5),
        WithdrawTier(4, "大额提现", 2000, 20000, requireLevel = 10),
    )
    val withdrawAccounts = HashMap<String, WithdrawAccount>()

    /** The rule texts by type (1 the cat game, 2 withdrawal, 3 the lucky turntable). */
    val rules = HashMap<Int, String>()

    /** Each account's super red packets (WeldeZoEndpoints). */
    val superReds = HashMap<String, MutableList<SuperRed>>()
    var nextSuperRedId = 1
}
