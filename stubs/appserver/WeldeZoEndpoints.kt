// Stand-in for the app's own server (see AppServer): the super red packets (HttpApiWeldeZo).
package appserver

/**
 * A super red packet of a scene. Flag 1: try an advertised app (stage 1 video ad, 2 experience,
 * 3 available); flag 2: watch [requireVideos] videos (stage 1 until they are watched, then 3).
 * Stage 4: claimed.
 */
class SuperRed(val id: Int, val scene: Int, var flag: Int, val reward: Int, var allowConvert: Boolean) {
    var stage = 1
    var requireVideos = 0
    var completeVideos = 0
}

object WeldeZoEndpoints {

    /** The scene whose packets may be traded for a video task (withdraw); the others may not. */
    const val WITHDRAW_SCENE = 1

    /** The videos of a video task. */
    const val TASK_VIDEOS = 3

    /** A packet's reward in gold. */
    const val REWARD = 888

    /** The video type that counts toward a video task (SUPER_RED_WATCH_VIDEO). */
    const val TASK_VIDEO_TYPE = 14

    fun register(server: AppServer) {
        server.on("/mapi/super_red/info") { call -> vo(current(call)) }
        server.on("/mapi/super_red/stage") { call ->
            val packet = current(call)
            if (packet.flag == 1 && packet.stage < 3) packet.stage++
            null
        }
        server.on("/mapi/super_red/flag") { call ->
            val packet = call.state.superRedsOf(call.user).firstOrNull { it.id == call.int("super_red_no") && it.stage < 4 }
                ?: throw LogicError(404, "没有这个红包")
            if (call.int("type") != 5 || !packet.allowConvert) throw LogicError(1101, "不能更换")
            packet.flag = 2
            packet.stage = 1
            packet.requireVideos = TASK_VIDEOS
            packet.allowConvert = false
            null
        }
        server.on("/mapi/super_red/receive") { call -> receive(call) }
    }

    /** A watched video of [TASK_VIDEO_TYPE]: one more for the user's video task ([remark] names its packet). */
    fun videoWatched(state: ServerState, user: User, remark: String?) {
        state.superRedsOf(user).filter { it.flag == 2 && it.stage == 1 && (remark == null || remark == it.id.toString()) }.forEach {
            it.completeVideos++
            if (it.completeVideos >= it.requireVideos) it.stage = 3
        }
    }

    private fun ServerState.superRedsOf(user: User) = superReds.getOrPut(user.accountCode) { mutableListOf() }

    /** The user's open packet of the call's scene, or a new one once the last was claimed. */
    private fun current(call: Call): SuperRed {
        val scene = call.int("sceneType")
        val packets = call.state.superRedsOf(call.user)
        return packets.lastOrNull { it.scene == scene && it.stage < 4 }
            ?: SuperRed(call.state.nextSuperRedId++, scene, 1, REWARD, scene == WITHDRAW_SCENE).also { packets += it }
    }

    private fun vo(packet: SuperRed) = mapOf(
        "weldeZoId" to packet.id, "weldeZoReward" to packet.reward, "weldeZoSchedule" to packet.stage, "weldeZoFlag" to packet.flag,
        "requireWeldeZoVideoNum" to packet.requireVideos, "completeWeldeZoVideoNum" to packet.completeVideos,
        "allowConvertVideoFlag" to if (packet.allowConvert) 1 else 2, "sceneType" to packet.scene.toString(), "remark" to null,
    )

    /** The claim of an available packet: its gold, and for the withdraw scene one more completed packet. */
    private fun receive(call: Call): Map<String, Any?> {
        val user = call.user
        val packet = current(call)
        if (packet.stage != 3) throw LogicError(1102, "红包还不能领取")
        packet.stage = 4
        user.gold += packet.reward
        if (packet.scene == WITHDRAW_SCENE) call.state.withdrawAccounts.getOrPut(user.accountCode) { WithdrawAccount() }.completeSuperRed++
        return mapOf(
            "gold" to user.gold, "rewardItemVos" to listOf(mapOf("rewardKey" to "gold", "rewardNum" to packet.reward, "isDecreaseReward" to false, "isIncreaseReward" to true)),
            "remark" to call.params["flag"], "totalVideoNum" to user.totalVideoNum, "todayVideoNum" to user.todayVideoNum, "userLevel" to user.userLevel,
            "totalConsumeGold" to user.totalConsumeGold, "withdrawCheckFlag" to null, "dailyClockNum" to user.dailyClockNum, "totalRightAnswer" to user.totalRightAnswer,
        )
    }
}
