/*
 * Runs the withdraw screen. It passes load and refresh calls to WithdrawRepository on
 * viewModelScope, exposes the repository's account-info flow and record paging, and carries out
 * the withdrawal itself. launchWithdraw builds an ordered chain of the inner Condition classes and
 * walks it. It stops at the first condition that fails and cannot be recovered through its dialog,
 * ad or authorization step. Only when every condition passes does it call repo.withdraw, then
 * either shows the audit toast or waits for the success dialog before showing the amount. Several
 * conditions read the current value of the account-info flow, so that value must already be loaded
 * for them to pass.
 */
package com.garvarel.withdraw.viewmodel

import config.GlobalConfigHolder
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.hasNoNewWelfare
import com.garvarel.common.bean.isWechatBound
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.getVideoAdService
import com.garvarel.common.interfaces.getWxAuthConfirm
import com.garvarel.common.util.AppRouter
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.withdraw.R
import com.garvarel.withdraw.bean.WithdrawConfigVo
import com.garvarel.withdraw.dialog.WithdrawAmountDialog
import com.garvarel.withdraw.dialog.WithdrawClockConditionDialog
import com.garvarel.withdraw.dialog.WithdrawConsumedConditionDialog
import com.garvarel.withdraw.dialog.WithdrawForceAdDialog
import com.garvarel.withdraw.dialog.WithdrawSuccessDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoCompleteDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoScanDialog
import com.garvarel.withdraw.dialog.WithdrawVideoAdConditionDialog
import com.garvarel.withdraw.repository.WithdrawRepository
import com.misano.chain.Condition
import com.misano.chain.ConditionChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import toast.showToast
import kotlin.coroutines.resume

class WithdrawViewModel(app: Application) : BaseAppViewModel(app) {

    /**
     * Created lazily on first use, so one repository instance serves every method and inner
     * condition of this view model.
     */
    private val repo by lazy { WithdrawRepository() }

    init {
        // Preloads the withdraw sound from app resources when the view model is created; nothing
        // in this class plays it.
        SoundPlayerUtil.preload(app, R.raw.launch_withdraw)
    }

    fun loadRecordList() {
        // Coroutines started on viewModelScope are cancelled when the view model is cleared, so a
        // load still running is dropped if the screen goes away.
        viewModelScope.launch {
            repo.loadRecordList()
        }
    }

    fun loadWithdrawConfig() {
        viewModelScope.launch {
            repo.loadWithdrawConfig()
        }
    }

    /**
     * The conditions below read .value of this flow as a one-time snapshot; a null value makes the
     * clock, super red packet and sequence checks fail.
     */
    fun getAccountInfoFlow() = repo.getAccountInfoFlow()

    fun getRecordPaging() = repo.getRecordPaging()

    fun refreshRecordList() {
        viewModelScope.launch {
            repo.refreshRecordList()
        }
    }

    fun showWithdrawRuleDialog(context: Context) {
        viewModelScope.launch {
            // A dialog appears only when the repository returns a non-null rule; a null rule shows
            // nothing.
            repo.getWithdrawRule()?.let { rule ->
                CommonRuleDialog(context, content = rule).show()
            }
        }
    }

    /**
     * 按顺序检测提现前置条件，全部通过后发起提现
     */
    fun launchWithdraw(activity: FragmentActivity, data: WithdrawConfigVo) {
        // When hasNoNewWelfare is set on the cached user info, the call returns at once with no
        // dialog or feedback.
        if (UserServiceLocator.getUserService().userInfo.hasNoNewWelfare) return
        // Conditions run in the order they are added. InsufficientOpportunityCondition is added
        // first and again just before the WeChat check, so the limits are checked a second time
        // after the middle conditions may have shown dialogs or played ads.
        viewModelScope.launch {
            // 提现前置条件链 按照优先级由高到低，定义前置判断条件
            val conditionChain = ConditionChecker.create(data)
                .add(InsufficientOpportunityCondition())
                .add(ConsumeMoneyCondition())
                .add(ClockCountCondition())
                .add(VideoAdCountCondition())
                .add(WeldeZoCondition())
                .add(UserLevelCondition())
                .add(PreposeVideoAdCondition())
                .add(SequenceCondition())
                .add(InsufficientOpportunityCondition())
                .add(BindWeChatCondition())

            // 使用责任链执行条件检测：未满足且无法继续时执行失败处理并终止
            for (condition in conditionChain.conditions) {
                // A passing check moves to the next condition. A failed check gets one chance to
                // recover through executeToContinueIfFailed, usually a suspending dialog. Only if
                // that also returns false does executeIfFailed run and the launch end without
                // withdrawing. Conditions that do not override the recovery step rely on the
                // interface's default.
                if (!condition.checkCondition(activity, conditionChain.data)
                    && !condition.executeToContinueIfFailed(activity, conditionChain.data)
                ) {
                    // Several conditions leave this empty, so a stop after a declined dialog shows
                    // nothing more.
                    condition.executeIfFailed(activity, conditionChain.data)
                    return@launch
                }
            }

            // 提现请求执行
            repo.withdraw(data.id)?.let {
                // 需要审核的提现，提示后刷新配置
                if (getWithdrawNeedAudit(it)) {
                    // Reached only when repo.withdraw returned non-null; a null result ends the
                    // launch with no dialog and no reload. An audited withdrawal skips both result
                    // dialogs, and the config is still reloaded.
                    getString(R.string.launch_withdraw_need_audit).showToast()
                    loadWithdrawConfig()
                    return@launch
                }

                // 等待提现成功弹窗关闭
                suspendCancellableCoroutine<Unit> { cont ->
                    WithdrawSuccessDialog(activity)
                        .registerDialogCallback { _ ->
                            cont.resume(Unit)
                        }
                        .show()
                }

                // 显示提现结果弹窗
                WithdrawAmountDialog(activity, (it.remark?.toIntOrNull() ?: 0).div(100f)).show()

                // Runs only after the success dialog's callback resumed the coroutine and the
                // amount dialog was shown. That amount is remark divided by 100, so "250" shows
                // 2.5 and a missing or non-numeric remark shows 0.
                loadWithdrawConfig()
            }
        }
    }

    // ===============================================前置条件检测逻辑===============================================================

    /**
     * 提现机会不足
     */
    inner class InsufficientOpportunityCondition : Condition<WithdrawConfigVo> {

        /**
         * Passes only when the account is not flagged as withdraw-limited and this config item is
         * not limited. A null account snapshot counts as not limited here, unlike in the later
         * checks.
         */
        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // 已被锁机会
            return !(getAccountInfoFlow().value?.isWithdrawLimited ?: false)
                // 机会范围内
                && !data.isLimited
        }

        /**
         * This class has no recovery override; it shows a one-button tip and the withdrawal stops.
         */
        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
            val content = getString(R.string.withdraw_insufficient_opportunity_tip_content)
            val btnText = getString(com.garvarel.basic.R.string.common_known_it)
            CommonTipDialog(
                activity,
                confirmText = btnText,
                content = content,
                hideCancel = true,
            ).show()
        }
    }

    /**
     * 消耗金币
     */
    inner class ConsumeMoneyCondition : Condition<WithdrawConfigVo> {

        /**
         * The gold requirement applies only when hasConsumeGoldCondition is set. For example, 800
         * consumed against a requirement of 1000 fails and opens the dialog below.
         */
        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            return if (data.hasConsumeGoldCondition) {
                //已消耗金币数 >= 需要消耗金币数量
                UserServiceLocator.getUserService().getTotalConsumeGold() >= data.requireCurrencyNum
            } else {
                true
            }
        }

        /**
         * Left empty because the dialog in the recovery step is the user-facing part of this
         * failure.
         */
        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
        }

        override suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Suspends until the dialog's first callback delivers a Boolean, and that value
            // decides whether the chain continues. The second callback only starts a THROW_MONEY
            // reward video and does not resume the coroutine.
            return suspendCancellableCoroutine { con ->
                val consumeConditionDialog = WithdrawConsumedConditionDialog(
                    activity,
                    data.requireCurrencyNum, {
                        con.resume(it)
                    }, {
                        // 看视频
                        val videoAdService = getVideoAdService()
                        videoAdService.watchVideoToConsume(activity, VideoAdTypeEnum.THROW_MONEY, adKey = "rv002")
                    })
                consumeConditionDialog.show()
            }
        }
    }

    /**
     * 打卡天数
     */
    inner class ClockCountCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Needs an account snapshot; it passes when there is no clock requirement or the clock
            // requirement is complete.
            return getAccountInfoFlow().value?.let { vo ->
                !vo.hasClockCondition || vo.isClockComplete
            } ?: false
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
        }

        override suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Without an account snapshot there is no required count to show, so this returns
            // false and the chain stops with the empty failure handler.
            val accountInfo = getAccountInfoFlow().value ?: return false
            return suspendCancellableCoroutine { con ->
                val clockConditionDialog = WithdrawClockConditionDialog(
                    activity, accountInfo.requireClockNum,
                    {
                        con.resume(it)
                    }, {
                        val videoAdService = getVideoAdService()
                        // Starts a DAILY_CLOCK video; whether the coroutine resumes depends only
                        // on the dialog's first callback.
                        videoAdService.watchVideoToConsume(activity, VideoAdTypeEnum.DAILY_CLOCK, adKey = "rv003")
                    })
                clockConditionDialog.show()
            }
        }
    }

    /**
     * 完成视频广告数量
     */
    inner class VideoAdCountCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Compares today's rewarded-video count with the requirement only when
            // hasVideoAdNumCondition is set. For example, 3 watched against 5 required fails and
            // opens the dialog.
            return if (data.hasVideoAdNumCondition) {
                //今日观看激励视频次数 >= 需要本日观看激励视频次数
                UserServiceLocator.getUserService().userInfo.todayVideoNum >= data.requireTodayVideoNum
            } else {
                true
            }
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
        }

        override suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            return suspendCancellableCoroutine { con ->
                val videoAdConditionDialog = WithdrawVideoAdConditionDialog(
                    activity, data.requireTodayVideoNum,
                    {
                        con.resume(it)
                    }, {
                        val videoAdService = getVideoAdService()
                        // Uses the same ad type and key as the clock condition.
                        videoAdService.watchVideoToConsume(activity, VideoAdTypeEnum.DAILY_CLOCK, adKey = "rv003")
                    }
                )
                videoAdConditionDialog.show()
            }
        }
    }

    /*** 完成超级红包数量 */
    inner class WeldeZoCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Passes when the config has no super red packet requirement or the completed count
            // reaches requireWeldeZoNum; a null snapshot fails either way.
            return getAccountInfoFlow().value?.let { vo ->
                // 不存在超级红包完成条件的流程
                !data.hasWeldeZoCondition
                // 已完成的超级红包数 >= 要求数量
                        || vo.completeWeldeZoNum >= data.requireWeldeZoNum
            } ?: false
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
            // No recovery override here, so this runs after the chain has already stopped. It
            // launches its own coroutine so the scan and reward dialogs continue after
            // launchWithdraw has returned.
            viewModelScope.launch {
                val funcContent = DataStoreUtil.getString(WeldeZoSceneEnum.WITHDRAW.scene)
                // A value stored under the WITHDRAW scene key skips the scan dialog. When no value
                // is stored, the scan dialog must report true or nothing more happens.
                if (funcContent.isNullOrEmpty()) {
                    // 没有保存的内容时，先弹出扫码弹窗
                    val checkResult = suspendCancellableCoroutine<Boolean> { con ->
                        val scanDialog = WithdrawWeldeZoScanDialog(activity) {
                            con.resume(it)
                        }
                        scanDialog.show()
                    }
                    if (!checkResult) return@launch
                }

                val core = WeldeZoCoreLocator.getWeldeZoCore()
                // On reward, the config is reloaded and the stored scene value is reset to empty,
                // so the next failure shows the scan dialog again. The withdrawal is not retried
                // here.
                core.showWeldeZoDialog(
                    activity, WeldeZoSceneEnum.WITHDRAW, sceneTag = "${data.id}", tag = "super001",
                    onReward = {
                        loadWithdrawConfig()
                        DataStoreUtil.setString(WeldeZoSceneEnum.WITHDRAW.scene, "")
                        WithdrawWeldeZoCompleteDialog(activity).show()
                    })
            }
        }
    }

    /**
     * 绑定微信
     */
    inner class BindWeChatCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Reads the cached user info, so a binding counts only once that info has been
            // refreshed.
            return UserServiceLocator.getUserService().userInfo.isWechatBound
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
        }

        override suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // A non-null result from launchRegister counts as success, after which user info is
            // requested again so the cached bound flag can be updated.
            val isSuccess = getWxAuthConfirm().launchRegister(activity) != null
            if (isSuccess) {
                UserServiceLocator.getUserService().requestUserInfo()
            }
            return isSuccess
        }
    }

    /**
     * 用户等级
     */
    inner class UserLevelCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Passes when there is no level requirement or the user level reaches requireLevelNum.
            // For example, level 4 against a requirement of 5 fails.
            return !data.hasLevelCondition
                    || UserServiceLocator.getUserService().getUserLevel() >= data.requireLevelNum
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
            // The format arguments are the required level first, then the current level. The
            // dialog cannot be cancelled, and its only button opens the GAME main tab.
            val content = getString(R.string.withdraw_level_condition_tip_content, data.requireLevelNum, UserServiceLocator.getUserService().getUserLevel())
            val confirmText = getString(R.string.withdraw_level_condition_tip_operation)
            CommonTipDialog(
                activity,
                content = content,
                confirmText = confirmText,
                hideCancel = true,
                cancelable = false,
                tag = "native001",
                confirmCallback = { AppRouter.openMainTab(NavigationTabEnum.GAME) }
            ).show()
        }
    }

    /**
     * 前置视频广告
     */
    inner class PreposeVideoAdCondition : Condition<WithdrawConfigVo> {

        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Fails whenever the global config says a prepose video ad is needed, so the forced-ad
            // dialog runs on each such withdrawal.
            return !GlobalConfigHolder.getInstance().needPreposeVideoAd()
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
        }

        override suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            return suspendCancellableCoroutine { con ->
                val forceAdDialog = WithdrawForceAdDialog(activity, data) {
                    // A non-null result means the ad finished. Its remark, if numeric, goes to
                    // repo.updateForceAdReward and the chain continues; a null result stops the
                    // chain silently.
                    if (it != null) {
                        it.remark?.toIntOrNull()?.let { it1 -> repo.updateForceAdReward(it1) }
                        con.resume(true)
                    } else {
                        con.resume(false)
                    }
                }

                forceAdDialog.show()
            }
        }
    }

    /**
     * 前置条件完成顺序
     */
    inner class SequenceCondition : Condition<WithdrawConfigVo> {
        override suspend fun checkCondition(activity: FragmentActivity, data: WithdrawConfigVo): Boolean {
            // Order is judged by the account info's checkSequenceCorrect for this config item; a
            // null snapshot fails.
            return getAccountInfoFlow().value?.let { vo ->
                vo.checkSequenceCorrect(data)
            } ?: false
        }

        override fun executeIfFailed(activity: FragmentActivity, data: WithdrawConfigVo) {
            // This class has no recovery override; a one-button tip about completion order ends
            // the withdrawal.
            val content = getString(R.string.withdraw_sequence_condition_tip_content)
            val btnText = getString(com.garvarel.basic.R.string.common_known_it)
            CommonTipDialog(
                activity,
                confirmText = btnText,
                content = content,
                hideCancel = true,
            ).show()
        }
    }

    // ===================================提现审核流程中的条件检测================================

    /**
     * 提现是否需要审核
     */
    private fun getWithdrawNeedAudit(vo: CommonRewardVo) = vo.withdrawCheckFlag == 1
}
