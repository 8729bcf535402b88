/*
 * Drives a lottery wheel screen by loading the wheel's prize list, running draws and showing the
 * rule text. launchLotteryDraw makes sure the prize list is loaded, gets a reward from the server
 * or from a video ad depending on the user's free-draw count, posts a daily-task refresh, runs the
 * caller's wheel animation and then shows a gold dialog. isLotteryDrawing blocks overlapping draws
 * and is cleared on each early return and at the end. configFlow exposes the list that loadConfig
 * stores.
 */
package com.valrilix.hqtfn.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garvarel.basic.base.post
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.RuleVo
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getWeldeZoCore
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.valrilix.hqtfn.bean.LuckyTurntableVo
import com.valrilix.hqtfn.http.HttpApiTurntable
import com.misano.lib.httpktx.request.HttpRequest
import com.misano.lib.ktx.lazy.lazyMutableStateFlow
import com.misano.lib.ktx.lazy.lazyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

class TurntableViewModel(app: Application) : BaseAppViewModel(app) {

    /**
     * Read at the start of launchLotteryDraw to ignore further taps while a draw runs; only this
     * class can change it.
     */
    var isLotteryDrawing = false
        private set

    private val api: HttpApiTurntable by lazy { HttpManager.createApi(HttpApiTurntable::class.java) }

    /**
     * Starts empty; launchLotteryDraw treats an empty list as not yet loaded.
     */
    private val configFlowInner: MutableStateFlow<List<LuckyTurntableVo>> by lazyMutableStateFlow(emptyList())
    val configFlow: StateFlow<List<LuckyTurntableVo>> by lazyStateFlow(configFlowInner)

    private val configRequest: HttpRequest by newHttpRequests()
    private val drawRequest: HttpRequest by newHttpRequests()
    private val ruleRequest: HttpRequest by newHttpRequests()


    private suspend fun loadConfig(): List<LuckyTurntableVo>? {
        return configRequest.load<List<LuckyTurntableVo>>(block = { api.loadTurntableConfig() }) {
            // A null payload is stored as an empty list, so the flow never holds null.
            configFlowInner.value = it ?: arrayListOf()
        }.getOrNull()?.data
    }

    private suspend fun loadRuleContent(): String? {
        // Yields null if the request fails or the payload has no rule.
        return ruleRequest.load<RuleVo>(block = { api.loadRuleContent(3) })
            .getOrNull()?.data?.rule
    }

    private suspend fun lotteryDraw(): CommonRewardVo? {
        return drawRequest.load<CommonRewardVo>(block = { api.launchTurntableLotteryDraw() })
            .getOrNull()?.data
    }

    /**
     * animBlock gets the prize id and is awaited before the gold dialog is shown.
     */
    fun launchLotteryDraw(activity: Activity, animBlock: suspend (Int) -> Unit) {
        if (isLotteryDrawing) return
        viewModelScope.launch {
            isLotteryDrawing = true

            // The list is fetched only when empty; a failed fetch ends the draw.
            if (configFlow.value.isEmpty()) {
                if (loadConfig() == null) {
                    Logger.log("转盘配置为空")
                    isLotteryDrawing = false
                    return@launch
                }
            }

            // No free draws left: the reward comes from watching a video ad instead
            val data = if (UserServiceLocator.get().userInfo.dailyLuckyTurntableCount <= 0) {
                getAdSdkCore().watchVideoAd(
                    activity,
                    VideoAdTypeEnum.TURNTABLE,
                    "rv012"
                )
            } else {
                // On success, the reward cache and user info are refreshed, so the next call reads
                // an updated free-draw count.
                lotteryDraw()?.apply {
                    updateCache()
                    UserServiceLocator.get().requestUserInfo()
                }
            }

            // A null reward from either source ends the draw with no refresh event or dialog.
            data ?: run {
                isLotteryDrawing = false
                return@launch
            }

            post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))

            // The remark carries the id of the prize the wheel should stop at
            data.remark?.toIntOrNull()?.let {
                animBlock.invoke(it)
            }

            val gold = data.sumRewardNum(RewardTypeEnum.GOLD_COIN)

            getWeldeZoCore().showThrowSuccessDialog(activity, gold)

            isLotteryDrawing = false
        }
    }

    /**
     * The result only reaches callers through configFlow.
     */
    fun loadTurntableConfig() {
        viewModelScope.launch { loadConfig() }
    }

    fun showRuleDialog(context: Context) {
        viewModelScope.launch {
            // If the rule text fails to load, no dialog opens.
            val content = loadRuleContent() ?: return@launch
            CommonRuleDialog(context, content = content).show()
        }
    }

}
