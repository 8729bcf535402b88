/*
 * ViewModel for a daily task screen: it loads the task list over HTTP into a state flow, sends
 * each task type to its own action and claims task rewards. After a reward is claimed, it reloads
 * the list. It registers with EventBus when created and unregisters in onCleared, so a sticky
 * DAILY_TASK refresh event reloads the list even when it was posted before this object existed.
 * The list and reward calls each go through their own request holder.
 */
package com.garvarel.task.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.garvarel.basic.base.BaseEvent
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.getWeldeZoCore
import com.garvarel.common.util.AppRouter
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.sign.viewmodel.SignInViewModel
import com.garvarel.task.bean.DailyTaskType
import com.garvarel.task.bean.DailyTaskVo
import com.garvarel.task.http.HttpApiDailyTask
import com.misano.lib.ktx.lazy.lazyMutableStateFlow
import com.misano.lib.ktx.lazy.lazyStateFlow
import com.garvarel.basic.base.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class DailyTaskViewModel(app: Application) : BaseAppViewModel(app) {

    private val api: HttpApiDailyTask by lazy {
        HttpManager.createApi(HttpApiDailyTask::class.java)
    }

    /**
     * Starts as an empty list and only loadList writes to it. The UI reads the read-only view
     * declared below.
     */
    private val taskListFlowInner by lazyMutableStateFlow<List<DailyTaskVo>>(ArrayList())

    val taskListFlow by lazyStateFlow(taskListFlowInner)

    private val listRequest by newHttpRequests()

    /**
     * Returns the payload of a successful call, or null when the load result fails. A null payload
     * on logic success is stored as an empty list, so the flow never holds null.
     */
    private suspend fun loadList(): List<DailyTaskVo>? {
        return listRequest.load(
            block = {
                api.loadDailyTaskList()
            },
            onLogicSuccess = {
                taskListFlowInner.value = it ?: mutableListOf()
            }
        ).getOrNull()?.data
    }

    private val receiveRequest by newHttpRequests()

    /**
     * Yields null when the call fails or returns no data. receiveDailyTaskReward then stops
     * without showing a dialog or reloading the list.
     */
    private suspend fun receiveReward(taskType: Int): CommonRewardVo? {
        return receiveRequest.load(
            block = {
                api.receiveDailyTaskReward(taskType)
            },
            onLogicSuccess = {
                if (it != null) {
                    it.updateCache()
                }
            }
        ).getOrNull()?.data
    }

    fun loadDailyTaskList() {
        viewModelScope.launch {
            loadList()
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, the last posted event of this type is delivered again at
     * registration. Events whose type is not RefreshEvent, and refresh events for other targets,
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent<*>) {
        if (event is RefreshEvent) {
            if (event.data == RefreshTypeEnum.DAILY_TASK) {
                loadDailyTaskList()
            }
        }
    }

    /**
     * Task types not matched here do nothing. DONATE and POVERTY both open the same ACTIVITY tab.
     */
    fun doDailyTask(activity: FragmentActivity, data: DailyTaskVo) {
        viewModelScope.launch {
            when (data.taskTypeEnum) {
                DailyTaskType.SIGN_IN -> {
                    //签到
                    signViewModel.showSignInDialog(activity)

                }

                DailyTaskType.VIDEO_AD -> {
                    getWeldeZoCore().watchVideoToConsume(
                        activity, VideoAdTypeEnum.DAILY_TASK, "rv008"
                    )
                }

                DailyTaskType.TURNTABLE -> {
                    AppRouter.openTurntable()
                }

                DailyTaskType.DONATE -> {
                    //捐款
                    AppRouter.openMainTab(NavigationTabEnum.ACTIVITY)
                }

                DailyTaskType.POVERTY -> {
                    //脱贫得奖
                    AppRouter.openMainTab(NavigationTabEnum.ACTIVITY)
                }

                else -> {}
            }
        }
    }

    fun receiveDailyTaskReward(activity: FragmentActivity, data: DailyTaskVo) {
        viewModelScope.launch {
            val result = receiveReward(data.taskType)
            if (result == null) return@launch
            //按领取到的金币总数交给核心模块处理，然后刷新任务列表
            getWeldeZoCore().showThrowSuccessDialog(activity, result.sumRewardNum(RewardTypeEnum.GOLD_COIN))
            // Runs in the same coroutine after showThrowSuccessDialog returns, so the list is refreshed only
            // after a reward was actually received.
            loadList()
        }
    }


    /**
     * Built directly from the Application on the first SIGN_IN tap, not requested through a
     * ViewModel provider, and only used to show the sign-in dialog.
     */
    private val signViewModel by lazy {
        SignInViewModel(app)
    }

    init {
        // Paired with the unregister call in onCleared on the same object. It runs after every
        // property above is set up, as registering delivers a pending sticky refresh at once.
        EventBus.getDefault().register(this)
    }
}
