package com.garvarel.withdraw.repository

import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.withdraw.bean.WithdrawAccountInfoVo
import com.garvarel.withdraw.bean.WithdrawRecordVo
import com.garvarel.withdraw.http.HttpApiWithdraw
import com.misano.library.adapter.Paging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The withdraw tab's data: the account with its tiers, the withdrawal itself and the pages of
 * records, from the server.
 */
class WithdrawRepository {

    /**
     * The API is created on first use, not when the repository is built.
     */
    private val api: HttpApiWithdraw by lazy { HttpManager.createApi(HttpApiWithdraw::class.java) }
    private val configRequest by newHttpRequests()
    private val withdrawRequest by newHttpRequests()
    private val recordRequest by newHttpRequests()
    private val ruleRequest by newHttpRequests()

    /** Null until the first load answers. */
    private val accountInfoFlow = MutableStateFlow<WithdrawAccountInfoVo?>(null)

    /**
     * A failed request or an answer without data gives null rather than throwing.
     */
    private val recordPaging = Paging<WithdrawRecordVo> { page, pageSize ->
        recordRequest.load(block = { api.loadWithdrawRecordList(page, pageSize) }).getOrNull()?.data?.list
    }

    suspend fun loadWithdrawConfig() {
        // A null answer leaves the last loaded info in place.
        configRequest.load(block = { api.loadWithdrawAccountInfo() }) { info ->
            info?.let { accountInfoFlow.value = it }
        }
    }

    fun getAccountInfoFlow(): StateFlow<WithdrawAccountInfoVo?> = accountInfoFlow

    fun getRecordPaging() = recordPaging

    suspend fun refreshRecordList() = recordPaging.refresh()

    suspend fun loadRecordList() = recordPaging.loadMore()

    /**
     * Null when the request failed or the answer carries no rule.
     */
    suspend fun getWithdrawRule(): String? =
        ruleRequest.load(block = { api.loadRuleContent(RULE_TYPE) }).getOrNull()?.data?.rule

    /** The withdrawal of tier [id]: the server's answer, or null when it was refused. */
    suspend fun withdraw(id: Int): CommonRewardVo? =
        withdrawRequest.load(block = { api.launchWithdraw(id) }).getOrNull()?.data

    /** The forced video before a withdrawal of tier [remark] was watched: one more video today. */
    fun updateForceAdReward(remark: Int) {
        // A local count only: the next loadWithdrawConfig replaces it with the server's. While
        // nothing is loaded the flow stays null.
        accountInfoFlow.value = accountInfoFlow.value?.let { it.copy(todayVideoNum = it.todayVideoNum + 1) }
    }

    private companion object {
        /** The withdraw rules' type on the server's rule endpoint. */
        const val RULE_TYPE = 2
    }
}
