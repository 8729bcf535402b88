// Stand-in for the app's own server (see AppServer): the cat game (cat detail, reported change,
// message carousel, rule), the quiz, the newbie and blessing welfare, sign-in, daily tasks and the
// teenager mode, answered from each user's Player in ServerState.game.
package appserver

import java.time.LocalDate
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/** A level of the cat: what it takes (right answers, summed ecpm, login days) and its rates and daily limits. */
class CatLevelConfig(
    val level: Int, val answers: Int, val ecpm: Int, val loginDays: Int,
    val rewardSeconds: Int, val rewardLimit: Int, val deductSeconds: Int, val deductLimit: Int,
)

/** A quiz question: its two options and the right one (1 or 2). */
class Topic(val topic: String, val one: String, val two: String, val right: Int) {
    val rightText get() = if (right == 1) one else two
}

/** A daily task: done [require] times (sign-ins, or videos of [videoType]) it gives [gold]. */
class Task(val type: Int, val name: String, val desc: String, val require: Int, val gold: Int, val videoType: Int?)

/** What the server keeps of one user's game; the daily counts start again each day. */
class Player {
    private var day: LocalDate = LocalDate.now()
    var catStatus = 1
    var dailyCurrency = 0
    var dailyDeductCurrency = 0
    var totalEcpm = 0.0
    val loginDays = mutableSetOf<LocalDate>()
    var topic: Topic? = null
    var topicForced = false
    var servedTopics = 0
    var newWelfareReceived = false
    var blessingDay: LocalDate? = null
    var signedDays = 0
    var signDay: LocalDate? = null
    var totalInvest = 0
    val videosToday = HashMap<Int, Int>()
    val claimedTasks = mutableSetOf<Int>()
    var teenagerPassword: String? = null

    fun today(): Player {
        if (day != LocalDate.now()) {
            day = LocalDate.now()
            dailyCurrency = 0
            dailyDeductCurrency = 0
            videosToday.clear()
            claimedTasks.clear()
            // a full week of sign-ins starts over
            if (signedDays == GameWorld.SIGN_GOLD.size) signedDays = 0
        }
        return this
    }
}

class GameWorld {
    private val players = HashMap<String, Player>()
    private var nextMessageId = 1

    /** The carousel: the latest events, newest first. */
    val messages = ArrayDeque<Pair<Int, String>>()

    fun of(user: User): Player = players.getOrPut(user.accountCode) { Player() }.today()

    fun say(message: String) {
        messages.addFirst(nextMessageId++ to message)
        if (messages.size > 20) messages.removeLast()
    }

    fun levelOf(user: User): CatLevelConfig = LEVELS.lastOrNull { it.level <= user.userLevel } ?: LEVELS.first()

    /** Raises the user to the highest level whose conditions they meet; a level is never lost. */
    fun levelUp(user: User, player: Player) {
        val met = LEVELS.filter {
            user.totalRightAnswer >= it.answers && player.totalEcpm >= it.ecpm && player.loginDays.size >= it.loginDays
        }.maxOf { it.level }
        user.userLevel = maxOf(user.userLevel, met)
    }

    companion object {
        val LEVELS = listOf(
            CatLevelConfig(1, 0, 0, 0, 1, 3000, 1, 3000),
            CatLevelConfig(2, 3, 0, 0, 2, 6000, 2, 6000),
            CatLevelConfig(3, 10, 0, 2, 3, 9000, 3, 9000),
            CatLevelConfig(4, 20, 100, 3, 5, 15000, 5, 15000),
            CatLevelConfig(5, 40, 500, 5, 8, 24000, 8, 24000),
        )
        val TOPICS = listOf(
            Topic("一年有几个季节？", "四个", "三个", 1),
            Topic("太阳从哪边升起？", "西边", "东边", 2),
            Topic("一周有几天？", "七天", "五天", 1),
            Topic("水在0℃时会怎样？", "沸腾", "结冰", 2),
            Topic("猫咪爱吃什么？", "鱼", "草", 1),
        )
        val DIALOGUES = listOf(
            "你好呀，我是你的招财猫！",
            "每过一秒，我都会帮你赚金币。",
            "答题、登录、看视频，都能让我升级哦。",
            "先刮开这张新人福利吧！",
        )
        /** The gold each day of a week's sign-in spends. */
        val SIGN_GOLD = listOf(100, 200, 300, 500, 800, 1000, 2000)
        val TASKS = listOf(
            Task(1, "每日签到", "完成今日签到", 1, 100, null),
            Task(2, "观看视频", "观看3次视频", 3, 300, 8),
            Task(3, "爱心捐赠", "捐赠1次", 1, 200, 1),
            Task(4, "幸运转盘", "抽奖1次", 1, 200, 12),
            Task(5, "脱贫得奖", "领取1次捐赠气泡", 1, 200, 10),
        )
        val RULES = mapOf(
            1 to "<p>1. 招财猫每秒为你赚金币，败家猫每秒帮你花金币。</p><p>2. 每日赚取与花费各有上限，升级后上限提高。</p><p>3. 答题、登录与观看视频可提升等级。</p>",
        )
        const val ANSWER_GOLD = 100
        const val NEWBIE_GOLD = 1888
    }
}

object GameEndpoints {

    fun register(server: AppServer) {
        val world = server.state.game
        // the rules text is served by WithdrawEndpoints
        server.state.rules += GameWorld.RULES
        server.on("/mapi/active/cat_detail") { call ->
            val user = call.user
            val player = world.of(user)
            player.loginDays += LocalDate.now()
            world.levelUp(user, player)
            mapOf(
                "userLevel" to user.userLevel, "catStatus" to player.catStatus,
                "dailyCurrency" to player.dailyCurrency, "dailyDeductCurrency" to player.dailyDeductCurrency,
                "catLevelList" to GameWorld.LEVELS.map {
                    mapOf(
                        "userLevelConfig" to it.level, "answerRightNum" to it.answers, "totalEcpm" to it.ecpm,
                        "totalLoginDay" to it.loginDays, "rewardCurrencySeconds" to it.rewardSeconds,
                        "dailyCurrencyLimit" to it.rewardLimit, "deductCurrencySeconds" to it.deductSeconds,
                        "dailyDeductCurrencyLimit" to it.deductLimit,
                    )
                },
            )
        }
        // the cat's counted change: type 1 earns, type 2 spends, each up to the level's daily limit
        server.on("/mapi/active/cat_reward") { call ->
            val user = call.user
            val player = world.of(user)
            val level = world.levelOf(user)
            val num = call.int("rewardNum").takeIf { it >= 0 } ?: throw LogicError(400, "数量有误")
            when (call.int("rewardType")) {
                1 -> minOf(num, level.rewardLimit - player.dailyCurrency).coerceAtLeast(0)
                    .also { player.dailyCurrency += it }.let { reward(call, user, it) }
                2 -> minOf(num, level.deductLimit - player.dailyDeductCurrency, user.gold).coerceAtLeast(0)
                    .also { player.dailyDeductCurrency += it }.let { reward(call, user, -it) }
                else -> throw LogicError(400, "奖励类型有误")
            }
        }
        server.on("/mapi/active/message_carousel") { _ -> world.messages.map { (id, message) -> mapOf("id" to id, "message" to message) } }
        server.on("/mapi/active/topic") { call ->
            val player = world.of(call.user)
            val topic = GameWorld.TOPICS[player.servedTopics++ % GameWorld.TOPICS.size]
            player.topic = topic
            // every third question is answered through a video
            player.topicForced = player.servedTopics % 3 == 0
            mapOf(
                "topic" to topic.topic, "answerOne" to topic.one, "answerTwo" to topic.two,
                "rightAnswer" to topic.right, "forceVideoFlag" to if (player.topicForced) 1 else 0,
            )
        }
        server.on("/mapi/active/answer") { call ->
            val user = call.user
            answer(call, user, world, call.string("answer"), GameWorld.ANSWER_GOLD, byVideo = false)
        }
        server.on("/mapi/new/welfare/dialogue_list") { _ ->
            GameWorld.DIALOGUES.mapIndexed { i, line -> mapOf("id" to i + 1, "dialogueContent" to line) }
        }
        server.on("/mapi/new/welfare/receive") { call -> newbieWelfare(call, world) }
        // the blessing: once a day, the low end of the reward range (config 19)
        server.on("/mapi/new/welfare/receive_sky") { call ->
            val user = call.user
            val player = world.of(user)
            if (player.blessingDay == LocalDate.now()) throw LogicError(1102, "今日赐福已领取")
            player.blessingDay = LocalDate.now()
            val low = call.state.globalConfigs.first { it.id == 19 }.strVal.orEmpty().substringBefore(",").toInt()
            reward(call, user, low)
        }
        server.on("/mapi/sign/reward_list") { call ->
            val player = world.of(call.user)
            mapOf(
                "totalInvestNum" to player.totalInvest,
                "signList" to GameWorld.SIGN_GOLD.mapIndexed { i, gold ->
                    mapOf("signDayNum" to i + 1, "deductGold" to gold, "receiveFlag" to if (i < player.signedDays) 1 else 0)
                },
            )
        }
        server.on("/mapi/task/list") { call ->
            val player = world.of(call.user)
            GameWorld.TASKS.map {
                mapOf(
                    "taskName" to it.name, "taskDesc" to it.desc, "taskType" to it.type, "rewardType" to 1,
                    "requireSchedule" to it.require, "completeSchedule" to minOf(it.require, progress(player, it)),
                    "taskStatus" to if (it.type in player.claimedTasks) 1 else 0,
                )
            }
        }
        server.on("/mapi/task/receive") { call ->
            val user = call.user
            val player = world.of(user)
            val task = GameWorld.TASKS.firstOrNull { it.type == call.int("taskType") } ?: throw LogicError(1301, "任务不存在")
            if (task.type in player.claimedTasks) throw LogicError(1302, "奖励已领取")
            if (progress(player, task) < task.require) throw LogicError(1303, "任务未完成")
            player.claimedTasks += task.type
            world.say("${user.accountCode}完成了「${task.name}」，获得${task.gold}金币")
            reward(call, user, task.gold)
        }
        server.on("/mapi/addiction/turn_on") { call ->
            val password = call.string("password").takeIf { it.matches(Regex("\\d{4}")) } ?: throw LogicError(400, "密码须为4位数字")
            world.of(call.user).teenagerPassword = password
            mapOf("passwordFlag" to 1)
        }
        server.on("/mapi/addiction/turn_off") { call ->
            val player = world.of(call.user)
            val right = player.teenagerPassword != null && player.teenagerPassword == call.string("password")
            if (right) player.teenagerPassword = null
            mapOf("passwordFlag" to if (right) 1 else 0)
        }
        server.state.videoWatchers += { call, type -> onVideo(call, type, world) }
    }

    /** Every video counts toward the day's tasks and the level; some types do their part's work. */
    private fun onVideo(call: Call, type: Int, world: GameWorld): Map<String, Any?>? {
        val user = call.user
        val player = world.of(user)
        val ecpm = call.params["ecpm"]?.toDoubleOrNull() ?: 0.0
        player.totalEcpm += ecpm
        player.videosToday.merge(type, 1, Int::plus)
        world.levelUp(user, player)
        return when (type) {
            // toggling the cat's mode: the video's plain reward
            4 -> {
                player.catStatus = 3 - player.catStatus
                null
            }
            5 -> answer(call, user, world, call.params["remark"], maxOf(1, (ecpm * 10).roundToInt()), byVideo = true)
            9 -> newbieWelfare(call, world)
            11 -> signIn(call, world)
            else -> null
        }
    }

    /** The answer to the question last served: a right one earns [gold]; a forced question takes a video. */
    private fun answer(call: Call, user: User, world: GameWorld, answer: String?, gold: Int, byVideo: Boolean): Map<String, Any?> {
        val player = world.of(user)
        val topic = player.topic ?: throw LogicError(1001, "请先获取题目")
        if (answer == topic.rightText && player.topicForced && !byVideo) throw LogicError(1003, "本题须看视频作答")
        player.topic = null
        if (answer != topic.rightText) throw LogicError(1002, "回答错误")
        user.totalRightAnswer++
        world.levelUp(user, player)
        world.say("${user.accountCode}答对了一题，获得${gold}金币")
        return reward(call, user, gold)
    }

    private fun newbieWelfare(call: Call, world: GameWorld): Map<String, Any?> {
        val user = call.user
        val player = world.of(user)
        if (player.newWelfareReceived) throw LogicError(1101, "新人福利已领取")
        player.newWelfareReceived = true
        world.say("${user.accountCode}领取了新人福利${GameWorld.NEWBIE_GOLD}金币")
        return reward(call, user, GameWorld.NEWBIE_GOLD)
    }

    /** Signs today: the week's next day spends its gold, as much as the balance holds. */
    private fun signIn(call: Call, world: GameWorld): Map<String, Any?> {
        val user = call.user
        val player = world.of(user)
        if (player.signDay == LocalDate.now()) throw LogicError(1201, "今日已签到")
        player.signDay = LocalDate.now()
        val spent = minOf(GameWorld.SIGN_GOLD[player.signedDays++], user.gold)
        player.totalInvest += spent
        return reward(call, user, -spent)
    }

    private fun progress(player: Player, task: Task): Int =
        task.videoType?.let { player.videosToday[it] ?: 0 } ?: if (player.signDay == LocalDate.now()) 1 else 0

    /** Applies [delta] gold (spent when negative) and answers the reward with the user's counts after it. */
    private fun reward(call: Call, user: User, delta: Int): Map<String, Any?> {
        user.gold += delta
        if (delta < 0) user.totalConsumeGold -= delta
        val item = mapOf(
            "rewardKey" to "gold", "rewardNum" to delta.absoluteValue, "isDecreaseReward" to (delta < 0), "isIncreaseReward" to (delta >= 0),
        )
        return mapOf(
            "gold" to user.gold, "rewardItemVos" to listOf(item), "remark" to call.params["remark"],
            "totalVideoNum" to user.totalVideoNum, "todayVideoNum" to user.todayVideoNum, "userLevel" to user.userLevel,
            "totalConsumeGold" to user.totalConsumeGold, "withdrawCheckFlag" to null, "dailyClockNum" to user.dailyClockNum,
            "totalRightAnswer" to user.totalRightAnswer,
        )
    }
}
