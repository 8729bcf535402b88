package com.garvarel.game.repository

import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.isSuccess
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.game.bean.CatDetailVo
import com.garvarel.game.bean.MessageCarouselVo
import com.garvarel.game.http.HttpApiGame
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 猫咪数据：猫咪详情、跑马灯、货币变动的上报与规则
 */
class GameRepository {

    /**
     * Lazy, so the API is created on the first request rather than when the repository is built.
     */
    private val api by lazy { HttpManager.createApi(HttpApiGame::class.java) }

    private val infoFlowInner = MutableStateFlow<CatDetailVo?>(null)
    val infoFlow: StateFlow<CatDetailVo?> = infoFlowInner.asStateFlow()

    private val marqueeListFlowInner = MutableStateFlow<List<MessageCarouselVo>>(emptyList())
    val marqueeListFlow: StateFlow<List<MessageCarouselVo>> = marqueeListFlowInner.asStateFlow()

    private val detailRequest by newHttpRequests()
    private val marqueeRequest by newHttpRequests()
    private val rewardRequest by newHttpRequests()
    private val ruleRequest by newHttpRequests()

    suspend fun loadCatDetail() {
        // A failed call or null data keeps the last loaded detail. Nothing is ever cleared back to
        // null here.
        detailRequest.load(block = { api.loadCatDetailInfo() }) { it?.let { infoFlowInner.value = it } }
    }

    suspend fun loadMarqueeList() {
        // The same applies here: the list stays as it was last loaded, and it starts out empty.
        marqueeRequest.load(block = { api.loadMarqueeList() }) { it?.let { marqueeListFlowInner.value = it } }
    }

    /**
     * Reports [rewardNum] of the current mode's currency (type 1 increase, 2 decrease): the reward,
     * or null when the report failed or no cat detail is loaded yet.
     */
    suspend fun reportMoneyReward(rewardNum: Int): CommonRewardVo? {
        // The mode decides the report type, so nothing is reported until a detail is loaded.
        val detail = infoFlow.value ?: return null
        // Fortune mode reports an increase (1). Any other mode reports a decrease (2).
        val rewardType = if (detail.isFortuneMode) 1 else 2
        // A response that isn't isSuccess returns null, the same as a failed request.
        return rewardRequest.load(block = { api.reportMoneyReward(rewardType, rewardNum) }).getOrNull()
            ?.takeIf { it.isSuccess() }?.data
    }

    /** A click on the cat is worth one second of the current level's change. */
    suspend fun fetchClickReward(): CommonRewardVo? {
        val detail = infoFlow.value ?: return null
        // Without a level config, a click earns nothing and nothing is reported.
        val level = detail.currentLevelConfig ?: return null
        return reportMoneyReward(level.getChangeNumPerSecond(detail.isFortuneMode))
    }

    /** Adds a change counted here to today's total of the current mode, until the next load. */
    fun recordChange(value: Int) {
        val detail = infoFlow.value ?: return
        // copy builds a new value so the StateFlow emits; changing the old object in place would
        // not notify collectors. For example, dailyCurrency 120 and value 30 give 150.
        infoFlowInner.value = if (detail.isFortuneMode) {
            detail.copy(dailyCurrency = detail.dailyCurrency + value)
        } else {
            detail.copy(dailyDeductCurrency = detail.dailyDeductCurrency + value)
        }
    }

    suspend fun fetchRule(): String? =
        ruleRequest.load(block = { api.loadRuleContent(RULE_TYPE_GAME) }).getOrNull()?.data?.rule

    private companion object {
        /**
         * 1 is the cat game's rule type for loadRuleContent.
         */
        const val RULE_TYPE_GAME = 1
    }
}
