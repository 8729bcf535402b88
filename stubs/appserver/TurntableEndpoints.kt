// Stand-in for the app's own server (see AppServer): the lucky turntable and its rule (the app's
// HttpApiTurntable).
package appserver

object TurntableEndpoints {

    /** A prize of the wheel: its gold and the icon style the app shows (2 coin, 3 red packet, else gold bar). */
    class Prize(val id: Int, val name: String, val styleType: Int, val gold: Int)

    val prizes = listOf(
        Prize(1, "100金币", 2, 100), Prize(2, "红包", 3, 500), Prize(3, "50金币", 2, 50), Prize(4, "金砖", 1, 1000),
        Prize(5, "200金币", 2, 200), Prize(6, "大红包", 3, 800), Prize(7, "20金币", 2, 20), Prize(8, "金条", 1, 300),
    )

    private const val TURNTABLE_VIDEO = 12
    private const val RULE_TYPE = 3

    fun register(server: AppServer) {
        server.on("/mapi/turntable/config") { prizes.map { mapOf("id" to it.id, "rewardName" to it.name, "styleType" to it.styleType) } }
        server.state.rules[RULE_TYPE] = "<p>每天有免费抽奖次数，用完后观看视频即可继续抽奖，奖励实时发放到余额。</p>"
        // a free draw spends one of the day's free draws
        server.on("/mapi/turntable/draw") { call ->
            val user = call.user
            if (user.dailyLuckyTurntableCount <= 0) throw LogicError(403, "今日免费次数已用完")
            user.dailyLuckyTurntableCount--
            user.draw()
        }
        // a turntable video draws too, without spending a free draw
        server.state.videoWatchers += { call, type -> if (type == TURNTABLE_VIDEO) call.user.draw() else null }
    }

    /** Draws one of the prizes and pays its gold; the remark tells the app where the wheel stops. */
    private fun User.draw(): Map<String, Any?> = prizes.random().let { reward(it.gold, it.id.toString()) }
}

/** The app's CommonRewardVo for [gold] earned by this user. */
fun User.reward(gold: Int, remark: String?): Map<String, Any?> {
    this.gold += gold
    return mapOf(
        "gold" to this.gold, "rewardItemVos" to listOf(mapOf("rewardKey" to "gold", "rewardNum" to gold, "isDecreaseReward" to false, "isIncreaseReward" to true)),
        "remark" to remark, "totalVideoNum" to totalVideoNum, "todayVideoNum" to todayVideoNum, "userLevel" to userLevel,
        "totalConsumeGold" to totalConsumeGold, "withdrawCheckFlag" to null, "dailyClockNum" to dailyClockNum, "totalRightAnswer" to totalRightAnswer,
    )
}
