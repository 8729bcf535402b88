// Stand-in for the app's own server (see AppServer): withdrawals (HttpApiWithdraw) and the rules text.
package appserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A withdraw tier: its amount in cents, its gold cost and what it asks of the user first. */
data class WithdrawTier(
    val id: Int, val name: String, val amount: Int, val goldCost: Int,
    val requireConsumedGold: Int = 0, val requireTodayVideos: Int = 0, val requireSuperRed: Int = 0, val requireLevel: Int = 0,
    val totalCount: Int = 99, val dailyCount: Int = 1, val label: String? = null,
)

/** A user's withdrawals: counts per tier (all time and today), records, and the account's limit. */
class WithdrawAccount {
    val total = HashMap<Int, Int>()
    val today = HashMap<Int, Int>()
    var day: LocalDate = LocalDate.now()
    val records = mutableListOf<Map<String, Any>>()

    /** 1: tiers in order, 2: no withdrawal allowed, 0: free. */
    var limitFlag = 1

    /** Super red packets completed (the super red endpoints count them). */
    var completeSuperRed = 0
}

object WithdrawEndpoints {

    /** Amounts from this many cents on are paid after an audit. */
    const val AUDIT_AMOUNT = 1000

    /** The daily clock-ins a withdrawal asks for. */
    const val REQUIRE_CLOCK = 3

    private const val RULE_TYPE = 2

    fun register(server: AppServer) {
        server.state.rules[RULE_TYPE] = "<p>1. 每个档位每天可提现一次，按顺序从上往下提现。</p><p>2. 提现需满足档位的条件。</p>"
        server.on("/mapi/common/rule") { call ->
            mapOf("rule" to (call.state.rules[call.int("type")] ?: throw LogicError(404, "没有规则")))
        }
        server.on("/mapi/withdraw/tap_list") { call -> accountInfo(call.state, call.user) }
        server.on("/mapi/withdraw/normal") { call -> withdraw(call.state, call.user, call.int("withdrawId")) }
        server.on("/mapi/withdraw/record") { call -> call.page(call.state.withdrawAccountOf(call.user).records) }
    }

    private fun ServerState.withdrawAccountOf(user: User) = withdrawAccounts.getOrPut(user.accountCode) { WithdrawAccount() }.also {
        if (it.day != LocalDate.now()) {
            it.day = LocalDate.now()
            it.today.clear()
        }
    }

    private fun accountInfo(state: ServerState, user: User): Map<String, Any> {
        val account = state.withdrawAccountOf(user)
        return mapOf(
            "requireClockNum" to REQUIRE_CLOCK, "completeClockNum" to user.dailyClockNum, "completeWeldeZoNum" to account.completeSuperRed,
            "todayVideoNum" to user.todayVideoNum, "dailyClockFlag" to 1, "withdrawLimitFlag" to account.limitFlag,
            "withdrawTapVos" to state.withdrawTiers.map { tier ->
                mapOf(
                    "id" to tier.id, "withdrawType" to 1, "withdrawName" to tier.name, "withdrawAmount" to tier.amount,
                    "requireCurrencyNum" to tier.requireConsumedGold, "requireTodayVideoNum" to tier.requireTodayVideos,
                    "requireWeldeZoNum" to tier.requireSuperRed, "requireLevelNum" to tier.requireLevel, "isCheck" to 0,
                    "totalExchangeCount" to tier.totalCount, "alreadyExchangeCount" to (account.total[tier.id] ?: 0),
                    "dailyExchangeCount" to tier.dailyCount, "dailyAlreadyExchangeCount" to (account.today[tier.id] ?: 0),
                    "withdrawLabel" to tier.label, "hardLowerSwitch" to 0, "showRequireGoldNum" to tier.goldCost,
                )
            },
        )
    }

    /** A withdrawal: refused when the account, the tier or the balance says so; else paid from the balance. */
    private fun withdraw(state: ServerState, user: User, id: Int): Map<String, Any?> {
        val account = state.withdrawAccountOf(user)
        val tier = state.withdrawTiers.firstOrNull { it.id == id } ?: throw LogicError(404, "没有这个档位")
        val done = account.today[id] ?: 0
        when {
            account.limitFlag == 2 || done >= tier.dailyCount || (account.total[id] ?: 0) >= tier.totalCount -> throw LogicError(1001, "提现机会不足")
            account.limitFlag == 1 && state.withdrawTiers.firstOrNull { (account.today[it.id] ?: 0) == 0 } != tier -> throw LogicError(1002, "请按顺序提现")
            user.totalConsumeGold < tier.requireConsumedGold -> throw LogicError(1003, "消耗金币不足")
            user.dailyClockNum < REQUIRE_CLOCK -> throw LogicError(1004, "今日打卡未完成")
            user.todayVideoNum < tier.requireTodayVideos -> throw LogicError(1005, "今日视频数不足")
            account.completeSuperRed < tier.requireSuperRed -> throw LogicError(1006, "超级红包未完成")
            user.userLevel < tier.requireLevel -> throw LogicError(1007, "等级不足")
            user.gold < tier.goldCost -> throw LogicError(1008, "金币不足")
        }
        user.gold -= tier.goldCost
        account.today[id] = done + 1
        account.total[id] = (account.total[id] ?: 0) + 1
        val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        account.records.add(0, mapOf("createTime" to time, "withdrawAmount" to tier.amount, "withdrawName" to tier.name))
        return mapOf(
            "gold" to user.gold, "rewardItemVos" to listOf(mapOf("rewardKey" to "gold", "rewardNum" to -tier.goldCost, "isDecreaseReward" to true, "isIncreaseReward" to false)),
            "remark" to tier.amount.toString(), "totalVideoNum" to user.totalVideoNum, "todayVideoNum" to user.todayVideoNum,
            "userLevel" to user.userLevel, "totalConsumeGold" to user.totalConsumeGold,
            "withdrawCheckFlag" to if (tier.amount >= AUDIT_AMOUNT) 1 else 0, "dailyClockNum" to user.dailyClockNum, "totalRightAnswer" to user.totalRightAnswer,
        )
    }
}
