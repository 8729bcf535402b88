/*
 * Drives the cat screen. Cat details and marquee data come from GameRepository flows, and taps ask
 * the repository for a reward and push signed amounts into changeFlow. A once-per-second loop adds
 * or deducts currency locally, depending on whether the cat is in fortune mode. The amount built
 * up by that loop goes to the server every 15 counted seconds, when the mode changes, when the
 * daily limit is hit and before a mode-toggle video ad. increaseNum, decreaseNum, calculateSeconds
 * and currentCalculateMode are shared by the loop and the report path. The click-tip and
 * calculation coroutines are each swapped through a synchronized setter that cancels the previous
 * job.
 */
package com.garvarel.game.viewmodel

import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.CycleInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.garvarel.answer.viewmodel.AnswerViewModel
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.basic.util.getServerTime
import com.garvarel.basic.util.isSameDay
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.game.R
import com.garvarel.game.bean.CatDetailVo
import com.garvarel.game.dialog.LevelUpgradeDialog
import com.garvarel.game.dialog.ToggleCatModeDialog
import com.garvarel.game.repository.GameRepository
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import com.misano.lib.ktx.lazy.lazyMutableStateFlow
import com.misano.lib.ktx.lazy.lazyStateFlow
import com.misano.lib.ktx.widget.startScaleAnim
import com.misano.lib.ktx.widget.startTranslateAnim
import com.misano.library.utils.AppLogger
import com.misano.library.utils.TimeFormatter
import config.DebugConfig
import logging.Logger
import helper.CatCurrencyCalculator
import config.GlobalConfigHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel(app: Application) : BaseAppViewModel(app) {

    /**
     * Created on first use; infoFlow and marqueeListFlow are getters that read through to it on
     * every access.
     */
    private val repo by lazy { GameRepository() }
    val infoFlow get() = repo.infoFlow
    val marqueeListFlow get() = repo.marqueeListFlow

    /**
     * Built directly as an object with the same Application; question loading and answering are
     * forwarded to it.
     */
    private val answerViewModel by lazy { AnswerViewModel(app) }
    val questionInfoFlow get() = answerViewModel.getQuestionInfoFlow()

    //当前增加/减少的货币值
    private val changeFlowInner by lazyMutableStateFlow("" to 0L)
    /**
     * Read-only view of the pair below. Every writer pairs the text with the server time, so two
     * equal amounts such as "+5" in a row still form different values.
     */
    val changeFlow by lazyStateFlow(changeFlowInner)

    //计算时的计时秒数，达到15秒时上报到服务端
    private var calculateSeconds = 0
    //当前计算模式。0为不需要计算；1为招财猫增加货币模式；2为败家猫减少货币模式
    private var currentCalculateMode = 0
    //当前时间段增加的货币个数
    private var increaseNum = 0
    //当前时间段减少的货币个数
    private var decreaseNum = 0

    /**
     * Runs in its own coroutine, so it never delays the reward request in clickCat. A stored
     * timestamp from another server day means a new day: the stored count is ignored, and a closed
     * ad restarts it at 1. On the same day, the count must be below the configured maximum before
     * the probability roll is made.
     */
    private fun checkClickInterstitialAd(activity: FragmentActivity) {
        viewModelScope.launch {
            //读取点击猫插屏广告的触发概率与每日最大触发次数配置
            val (configTriggerProb, configTriggerMaxNum) = GlobalConfigHolder.getInstance()
                .getInterstitialConfig()
            if (DebugConfig.getInstance().isDebug()) {
                AppLogger.d(TAG, "checkClickInterstitialAd()>>>点击猫的插屏广告配置触发概率：${configTriggerProb}%，最大触发次数：${configTriggerMaxNum}次")
            }
            // A maximum of zero or less turns the click ad off entirely, before any stored state
            // is read.
            if (configTriggerMaxNum <= 0) {
                return@launch
            }
            //从KV读取上次触发广告的时间
            val prefsTimestamp = DataStoreUtil.getLong("KEY_INTERSTITIAL_TRIGGER_TIMESTAMP")
            // The same server time is used for the day comparison and for the timestamp saved in
            // onClose, so both follow one clock.
            val currTimestamp = HttpServerTimeUtil.getServerTime()
            if (DebugConfig.getInstance().isDebug()) {
                AppLogger.i(TAG, "checkClickInterstitialAd()>>>上次触发时间：${TimeFormatter.format(prefsTimestamp)}，当前时间：${TimeFormatter.format(currTimestamp)}")
            }

            if (!isSameDay(currTimestamp, prefsTimestamp)) {
                // configTriggerProb is a percentage. For example, 25 becomes 0.25, so about a
                // quarter of rolls show the ad; 0 never triggers, because Math.random() is never
                // below 0.
                if (Math.random() < (configTriggerProb / 100.0)) {
                    if (DebugConfig.getInstance().isDebug()) {
                        AppLogger.w(TAG, "checkClickInterstitialAd()>>>触发插屏广告！！！")
                    }
                    //广告回调中更新存储信息
                    getAdSdkCore().showInterstitialAd(activity, "int001", onClose = {
                        // The timestamp and count are written only when the shown ad closes. A
                        // roll that does not end in that callback leaves the stored state unchanged.
                        DataStoreUtil.setLong("KEY_INTERSTITIAL_TRIGGER_TIMESTAMP", currTimestamp)
                        DataStoreUtil.setInt("KEY_INTERSTITIAL_TRIGGER_COUNT", 1)
                    })
                }
            } else {
                //当日已触发则需要判断已触发的次数是否达到配置值
                val prefsCount = if (DebugConfig.getInstance().isDebug()) {
                    DataStoreUtil.getInt("KEY_INTERSTITIAL_TRIGGER_COUNT").also {
                        AppLogger.i(TAG, "checkClickInterstitialAd()>>>上次触发次数：$it")
                    }
                } else {
                    DataStoreUtil.getInt("KEY_INTERSTITIAL_TRIGGER_COUNT")
                }

                //达到最大可触发次数则不触发
                if (prefsCount >= configTriggerMaxNum) {
                    // With a maximum of 3 and a stored count of 3, no more ads show until the
                    // server day changes.
                    return@launch
                }
                //未达到可触发次数而概率给到了也触发
                if (Math.random() < (configTriggerProb / 100.0)) {
                    // The new count is prefsCount + 1, using the value read before the ad, e.g. 1
                    // becomes 2.
                    if (DebugConfig.getInstance().isDebug()) {
                        AppLogger.w(TAG, "checkClickInterstitialAd()>>>触发插屏广告！！！")
                    }
                    //广告回调中更新存储信息
                    getAdSdkCore().showInterstitialAd(activity, "int001", onClose = {
                        DataStoreUtil.setLong("KEY_INTERSTITIAL_TRIGGER_TIMESTAMP", currTimestamp)
                        DataStoreUtil.setInt("KEY_INTERSTITIAL_TRIGGER_COUNT", prefsCount + 1)
                    })
                }
            }
        }
    }

    /**
     * The ad check and the reward flow run in separate coroutines. The reward is requested only
     * when cat details are loaded and the daily change limit is not reached.
     */
    fun clickCat(activity: FragmentActivity, view: LottieAnimationView) {
        checkClickInterstitialAd(activity)

        viewModelScope.launch {
            //先判断当前的货币值增减总量是否达到上限
            fun isChangeLimited(cd: CatDetailVo): Boolean {
                if (cd.isDailyChangeMoneyLimited) {
                    if (cd.isFortuneMode) {
                        Logger.show(getString(R.string.game_cat_click_limited_tip_fortune))
                    } else {
                        Logger.show(getString(R.string.game_cat_click_limited_tip_consume))
                    }
                    return true
                }
                return false
            }
            // With no cat details loaded yet, nothing is requested and no animation plays.
            infoFlow.value?.let {
                if (isChangeLimited(it)) {
                    return@launch
                }
            } ?: return@launch
            //可以则发起请求
            val reward = repo.fetchClickReward() ?: return@launch
            // Each reward item overwrites changeFlowInner in turn. The prefix comes from
            // CatCurrencyCalculator.signOf, with "+" and "-" as the choices.
            reward.rewardItemVos.forEach { vo ->
                val prefix = CatCurrencyCalculator.signOf(vo.isIncreaseReward, "+", "-")
                changeFlowInner.value = "$prefix${vo.rewardNum}" to HttpServerTimeUtil.getServerTime()
            }
            //同时播放猫猫动画
            view.speed = 2f
            view.startScaleAnim(0.9f, 1.1f, 0.9f, 1.1f, 150L, 3, ObjectAnimator.REVERSE,
                interpolator = AccelerateDecelerateInterpolator()
            )
            delay(500)
            view.speed = 1f
        }
    }

    /**
     * The pending tip coroutine. The setter cancels the old job before storing the new one, and
     * passing null only cancels.
     */
    private var clickTipJob: Job? = null
    private fun setClickTipJob(job: Job?) = synchronized(this) {
        clickTipJob?.cancel()
        clickTipJob = job
    }

    /**
     * Shows the tip at most once per server day, 10 s after being called.
     */
    fun prepareShowClickCatTip(tipView: View) {
        setClickTipJob(
            viewModelScope.launch {
                //从KV读取上次提示的时间，以判断当前天是否提示过
                val prefsTimestamp = DataStoreUtil.getLong("KEY_CLICK_CAT_TIP_SHOW_TIMESTAMP")
                val currTimestamp = HttpServerTimeUtil.getServerTime()
                // The tip was already shown today, so the coroutine ends without waiting.
                if (isSameDay(currTimestamp, prefsTimestamp)) {
                    return@launch
                }
                //停留10s后才弹出点猫提示
                delay(10000)
                //今日未提示，提示点猫并更新时间
                tipView.isVisible = true
                tipView.startTranslateAnim(-0.1f, 0.1f, 0f, 0f, 1000L,
                    ObjectAnimator.INFINITE,
                    ObjectAnimator.REVERSE,
                    interpolator = CycleInterpolator(3f)
                )
                // Saved only after the tip is visible. If the job is cancelled during the 10 s
                // wait, today stays eligible.
                DataStoreUtil.setLong("KEY_CLICK_CAT_TIP_SHOW_TIMESTAMP", currTimestamp)
            }
        )
    }

    /**
     * A visible tip is hidden. If the tip is not visible yet, the 10-second countdown restarts
     * from zero.
     */
    fun cancelShowClickCatTip(tipView: View) {
        setClickTipJob(null)
        if (tipView.isVisible) {
            tipView.clearAnimation()
            tipView.isVisible = false
        } else {
            prepareShowClickCatTip(tipView)
        }
    }

    /**
     * The calculation loop's job. Calling startCalculateMoney again cancels the earlier loop
     * through this setter before the new one is stored.
     */
    private var moneyChangeJob: Job? = null
    private fun setMoneyChangeJob(job: Job?) = synchronized(this) {
        moneyChangeJob?.cancel()
        moneyChangeJob = job
    }

    /**
     * 启动计算货币变动的逻辑，每次点击猫猫不影响此逻辑。
     * 要求是计算动态（1s计算一次），闲时报送给服务器（当秒数达到15s就报送一次）
     */
    fun startCalculateMoney() {
        if (DebugConfig.getInstance().isDebug()) {
            AppLogger.d(TAG, "开始计算招财猫/败家猫的钞票变动")
        }
        //开启持续计算货币变动的协程
        setMoneyChangeJob(
            viewModelScope.launch {
                // Runs until the job is cancelled. The 1000 ms delay comes after each tick's work,
                // so a tick that suspends on a report lasts longer than one second.
                while (true) {
                    //infoFlow未拿到值时等待下一秒再计算
                    infoFlow.value?.let {
                        if (DebugConfig.getInstance().isDebug()) {
                            AppLogger.d(TAG, "当前模式是否是招财猫模式：${it.isFortuneMode}，今日增加/减少是否达到上限：${it.isDailyChangeMoneyLimited}")
                        }
                        //当前模式为招财猫
                        if (it.isFortuneMode) {
                            calculateIncreaseMoney(it)
                        } else {    //当前模式为败家猫
                            calculateDecreaseMoney(it)
                        }
                        //若当前计算模式不为0，则每秒计时并在满15s时主动上报给服务器。
                        if (currentCalculateMode != 0) {
                            // Seconds are counted only while in mode 1 or 2; after the limit sets
                            // mode 0, the counter stays where it is.
                            calculateSeconds++
                            if (DebugConfig.getInstance().isDebug()) {
                                AppLogger.i(TAG, "${changeFlowInner.value} ||| calculateSeconds=$calculateSeconds ||| calculateMoney=${getCalculateMoney()}")
                            }
                            // calculateSeconds is reset only when the report succeeds. After a
                            // failure at 15, the next tick sees 16 and tries again. The reload
                            // launches separately and is not awaited.
                            if (calculateSeconds >= 15) {
                                reportMoneyRewardByIdle()
                                loadCatDetailInfo()
                            }
                        }
                    }
                    delay(1000)
                }
            }
        )
    }

    /**
     * 计算败家猫减少的钞票
     */
    private suspend fun calculateDecreaseMoney(vo: CatDetailVo) {
        // When the previous tick was not in deduct mode and some amount is pending, it is reported
        // before this tick adds to it.
        if (currentCalculateMode != 2 && getCalculateMoney() > 0) {
            reportMoneyRewardByIdle()
        }
        //当前已经达到每日货币变动上限
        if (vo.isDailyChangeMoneyLimited) {
            //若之前为减少，则记得上报。(进到这里不能直接return，否则可能丢失上报)
            if (decreaseNum > 0) {
                reportMoneyRewardByIdle()
            }
            // Mode 0 stops the seconds counter in the loop.
            currentCalculateMode = 0
            return
        }
        // The mode is set before the config check, so a null currentLevelConfig still counts
        // seconds but changes no amount.
        currentCalculateMode = 2
        //获取当前等级的增减配置
        val confVo = vo.currentLevelConfig ?: return
        if (DebugConfig.getInstance().isDebug()) {
            AppLogger.d(TAG, "当前等级配置:$confVo")
        }
        //增减都是本地计算。败家模式为减少数值
        val value = confVo.deductCurrencySeconds
        // For example, deductCurrencySeconds = 3 emits "-3", updates the level by -3, records 3
        // and raises decreaseNum by 3.
        changeFlowInner.value = "-$value" to HttpServerTimeUtil.getServerTime()
        //更新当前用户级别
        getUserService().updateLevel(value * -1)
        //添加数据至历史记录
        repo.recordChange(value)
        // decreaseNum holds positive amounts; the sign comes from the mode.
        decreaseNum += value
    }

    /**
     * 计算招财猫增加的钞票
     */
    private suspend fun calculateIncreaseMoney(vo: CatDetailVo) {
        // When switching into fortune mode, an amount pending from earlier ticks is reported
        // before adding.
        if (currentCalculateMode != 1 && getCalculateMoney() > 0) {
            reportMoneyRewardByIdle()
        }
        //当前已经达到每日货币变动上限
        if (vo.isDailyChangeMoneyLimited) {
            //若上一个状态是增加，则需要记得报送。（进到这里不能直接return，否则可能丢失最后的增加上报）
            if (increaseNum > 0) {
                reportMoneyRewardByIdle()
            }
            // Stops the seconds counter until the limit no longer applies.
            currentCalculateMode = 0
            return
        }
        // As in deduct mode, this is set before the config check.
        currentCalculateMode = 1
        //获取当前等级的增减配置
        val confVo = vo.currentLevelConfig ?: return
        if (DebugConfig.getInstance().isDebug()) {
            AppLogger.d(TAG, "当前等级配置:$confVo")
        }
        //增减都是本地计算。招财模式为增加数值
        val value = confVo.rewardCurrencySeconds
        // For example, rewardCurrencySeconds = 5 emits "+5", raises the level by 5 and adds 5 to
        // increaseNum.
        changeFlowInner.value = "+$value" to HttpServerTimeUtil.getServerTime()
        //更新当前用户级别
        getUserService().updateLevel(value)
        //添加数据至历史记录
        repo.recordChange(value)
        increaseNum += value
    }

    /**
     * 上报闲时累计的货币变动，上报成功后清空计时与累计值
     */
    internal suspend fun reportMoneyRewardByIdle() {
        // The amount is read before the request suspends. For example, if 45 is reported and the
        // loop adds 3 meanwhile, 48 - 45 = 3 is left.
        val calculateMoney = getCalculateMoney()
        //上报
        repo.reportMoneyReward(calculateMoney) ?: return
        calculateSeconds = 0
        //只在上报成功后才清空
        // Only the reported amount is taken off: what the per-second loop added during the
        // request stays for the next report.
        setCalculateMoney(getCalculateMoney() - calculateMoney)
    }

    /**
     * Returns 0 when details are missing. Otherwise it combines both counters through
     * CatCurrencyCalculator, based on the current mode.
     */
    private fun getCalculateMoney(): Int {
        return infoFlow.value?.run {
            CatCurrencyCalculator.calculate(isFortuneMode, increaseNum, decreaseNum)
        } ?: 0
    }

    /**
     * Writes only the counter for the current mode and leaves the other one untouched. It does
     * nothing when details are missing.
     */
    private fun setCalculateMoney(money: Int) {
        infoFlow.value?.let {
            if (it.isFortuneMode) {
                increaseNum = money
            } else {
                decreaseNum = money
            }
        }
    }

    /**
     * Returns at once; the launched repository call is not awaited.
     */
    fun loadCatDetailInfo() {
        viewModelScope.launch {
            repo.loadCatDetail()
        }
    }

    fun loadMarqueeList() {
        viewModelScope.launch {
            repo.loadMarqueeList()
        }
    }

    fun loadQuestionInfo() {
        answerViewModel.loadQuestionInfo()
    }

    /**
     * Returns whatever AnswerViewModel.answer returns.
     */
    fun answer(activity: FragmentActivity, option: String) = answerViewModel.answer(activity, option)

    /**
     * The dialog receives the opposite of the current mode. Its callback returns true and requests
     * a reload only when watchVideoAd returns non-null; otherwise it returns false. The ad's own
     * callback reports the pending amount.
     */
    fun showToggleCatModeDialog(activity: FragmentActivity) {
        infoFlow.value?.let { detail ->
            val isFortuneMode = detail.isFortuneMode
            ToggleCatModeDialog(activity, !isFortuneMode) {
                getAdSdkCore().watchVideoAd(activity, VideoAdTypeEnum.TOGGLE_CAT_MODE, "rv004") {
                    if (DebugConfig.getInstance().isDebug()) {
                        AppLogger.i(TAG, "变更猫的形式，在watch_video接口之前上报自动获取的奖励值")
                    }
                    reportMoneyRewardByIdle()
                }?.let {
                    loadCatDetailInfo()
                    true
                } ?: false
            }.show()
        }
    }

    /**
     * Does nothing until cat details are loaded.
     */
    fun showLevelUpgradeDialog(context: Context) {
        infoFlow.value?.let {
            LevelUpgradeDialog(context, it).show()
        }
    }

    fun showRuleDialog(context: Context) {
        // The rule is fetched on every call, and no dialog opens when the fetch returns null.
        viewModelScope.launch {
            val ruleContent = repo.fetchRule() ?: return@launch
            CommonRuleDialog(context, content = ruleContent).show()
        }
    }
}
