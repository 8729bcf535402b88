// Stand-in for the app's own server (see AppServer): the activity tab's donate bubbles (the app's
// HttpApiActivity).
package appserver

object ActivityEndpoints {

    private const val FLOATING_LIMIT_CONFIG = 10
    private const val GOLD_RANGE_CONFIG = 19
    private const val DONATE_BUBBLE_VIDEO = 10

    fun register(server: AppServer) {
        // a claimed bubble pays gold from the reward range, up to the day's bubble limit
        server.on("/mapi/activity/bubble/receive") { call ->
            val user = call.user
            val configs = call.state.globalConfigs
            if (user.dailyReceiveFloatingNum >= configs.first { it.id == FLOATING_LIMIT_CONFIG }.intVal!!) throw LogicError(403, "今日领取已达上限")
            user.dailyReceiveFloatingNum++
            val (low, high) = configs.first { it.id == GOLD_RANGE_CONFIG }.strVal!!.split(",").map(String::toInt)
            user.reward((low..high).random(), null)
        }
        // a bubble donated through a video is one of the day's bubbles too
        server.state.videoWatchers += { call, type ->
            if (type == DONATE_BUBBLE_VIDEO) call.user.dailyReceiveFloatingNum++
            null
        }
    }
}
