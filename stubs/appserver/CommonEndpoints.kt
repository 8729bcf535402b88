// Stand-in for the app's own server (see AppServer): the common API (IHttpApi).
package appserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.imageio.ImageIO
import kotlin.math.roundToInt

object CommonEndpoints {

    /** Videos of these types spend gold (donating, throwing money); the others earn it. */
    private val spendingVideoTypes = setOf(1, 2, 10)

    /** A video of this type (DAILY_CLOCK) is a clock-in of the day. */
    private const val CLOCK_VIDEO_TYPE = 3

    fun register(server: AppServer) {
        // the invite poster that the share dialog downloads: a plain placeholder
        server.putFile("/static/share_poster.png", ByteArrayOutputStream().also {
            val image = BufferedImage(375, 667, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color(0xFFE0B2); fillRect(0, 0, 375, 667); dispose() }
            ImageIO.write(image, "png", it)
        }.toByteArray())
        server.on("/mapi/common/global_info") { call ->
            mapOf("globalConfigDtoList" to call.state.globalConfigs.map {
                mapOf("id" to it.id, "text" to it.text, "intVal" to it.intVal, "strVal" to it.strVal)
            })
        }
        server.on("/mapi/common/user_behavior") { call ->
            call.user.behaviors += call.int("behavior") to call.params["remark"].orEmpty()
            null
        }
        server.on("/mapi/common/exit_app") { call ->
            call.user.foregroundSeconds += call.int("exitTime")
            null
        }
        server.on("/mapi/common/upload") { call ->
            if (call.files.isEmpty()) throw LogicError(400, "没有文件")
            // each file's address, comma-separated
            call.files.entries.joinToString(",") { (name, bytes) -> call.server.putFile("/static/uploads/${System.nanoTime()}-$name", bytes) }
        }
        server.on("/mapi/video/watch") { call -> watchVideo(call) }
    }

    /** A watched video: [ecpm] × 10 gold, earned, or for a spending video taken from the balance; a clock video also counts as a clock-in. */
    private fun watchVideo(call: Call): Map<String, Any?> {
        val user = call.user
        val type = call.int("type")
        val amount = maxOf(1, ((call.string("ecpm").toDoubleOrNull() ?: 0.0) * 10).roundToInt())
        if (user.videoDay != LocalDate.now()) {
            user.videoDay = LocalDate.now()
            user.todayVideoNum = 0
            user.dailyClockNum = 0
        }
        user.totalVideoNum++
        user.todayVideoNum++
        if (type == CLOCK_VIDEO_TYPE) user.dailyClockNum++
        if (type == WeldeZoEndpoints.TASK_VIDEO_TYPE) WeldeZoEndpoints.videoWatched(call.state, user, call.params["remark"])
        call.state.videoWatchers.mapNotNull { it(call, type) }.firstOrNull()?.let { return it }
        val item = if (type in spendingVideoTypes) {
            val spent = minOf(amount, user.gold)
            user.gold -= spent
            user.totalConsumeGold += spent
            mapOf("rewardKey" to "gold", "rewardNum" to -spent, "isDecreaseReward" to true, "isIncreaseReward" to false)
        } else {
            user.gold += amount
            mapOf("rewardKey" to "gold", "rewardNum" to amount, "isDecreaseReward" to false, "isIncreaseReward" to true)
        }
        return mapOf(
            "gold" to user.gold, "rewardItemVos" to listOf(item), "remark" to call.params["remark"],
            "totalVideoNum" to user.totalVideoNum, "todayVideoNum" to user.todayVideoNum, "userLevel" to user.userLevel,
            "totalConsumeGold" to user.totalConsumeGold, "withdrawCheckFlag" to null, "dailyClockNum" to user.dailyClockNum,
            "totalRightAnswer" to user.totalRightAnswer,
        )
    }
}
