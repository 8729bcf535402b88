/*
 * Handles taps on a floating reward bubble. It checks the daily cap, then a random draw picks
 * either a rewarded video or a direct receive request. A non-null reward refreshes daily tasks,
 * runs the caller's animation and shows the gold coin dialog. The isReceiving flag turns
 * overlapping taps into no-ops while a claim runs. The class also opens the poverty-scene red
 * packet dialog and passes the sign-in dialog on to a lazily built SignInViewModel.
 */
package com.valrilix.hqtfn.viewmodel

import android.app.Activity
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.garvarel.basic.base.EventBus
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getWeldeZoCore
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.sign.viewmodel.SignInViewModel
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.http.HttpApiActivity

import kotlinx.coroutines.launch

import config.GlobalConfigHolder
import toast.showToast

class ActivityViewModel(app: Application) : BaseAppViewModel(app) {

    private val api by lazy { HttpManager.createApi(HttpApiActivity::class.java) }
    private val receiveRequest by newHttpRequests()
    /**
     * Set to true when a claim coroutine starts, and set back to false both when the claim returns
     * null and after it finishes.
     */
    var isReceiving = false
    private val signViewModel by lazy { SignInViewModel(app) }

    /**气泡上限判断*/
    fun isDailyLimited() = getUserService().userInfo.dailyReceiveFloatingNum >= GlobalConfigHolder.get().dailyFloatingLimit

    /**领取浮标*/
    suspend fun receive(): CommonRewardVo? {
        // The API call runs through receiveRequest. A logic success writes the reward into the
        // cache with updateCache, and a failed request yields null.
        return receiveRequest.load(
            block = { api.receiveDonateBubbleReward() },
            onLogicSuccess = { it?.updateCache() }).getOrNull()?.data
    }

    /**
     * 点击气泡
     */
    fun receiveBubbleReward(activity: Activity, receiveBubbleAnimBlock: suspend () -> Unit) {
        if (isDailyLimited()) {
            //每日气泡领取已达上限
            activity.getString(R.string.toast_receive_num_limited).showToast()
            return
        }
        // A claim that is still in progress makes further taps return with no toast.
        if (isReceiving) return
        viewModelScope.launch {
            isReceiving = true
            //是否触发观看视频发放金币
            val result = if (Math.random() < GlobalConfigHolder.get().donateRate / 100.0) {
                activity.watchVideoAdToDonate()
            } else {
                receive()
            }
            // A null result from either path ends the claim without an event, animation or dialog,
            // and releases the flag so the next tap can try again.
            if (result == null) {
                isReceiving = false
                return@launch
            }
            EventBus.post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
            // The animation block is suspending, so the coin dialog only appears after it
            // completes. The task refresh is posted before both.
            receiveBubbleAnimBlock.invoke()
            getWeldeZoCore().showThrowSuccessDialog(activity, result.sumRewardNum(RewardTypeEnum.GOLD_COIN))
            getUserService().checkLogin()
            isReceiving = false
        }
    }

    /**极速穷鬼超级红包弹窗*/
    fun showPovertyWeldeZoDialog(activity: FragmentActivity) {
        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(
            activity = activity,
            scene = WeldeZoSceneEnum.POVERTY,
            tag = "super002",
            onReward = {
                it.sumRewardNum(RewardTypeEnum.GOLD_COIN).takeIf { it > 0 }?.let {
                    viewModelScope.launch {
                        getWeldeZoCore().showThrowSuccessDialog(activity, it)
                    }
                }
            })
    }

    /**
     * 签到弹窗
     */
    fun showSignInDialog(activity: Activity) {
        // On first use, signViewModel is built from the same Application.
        signViewModel.showSignInDialog(activity)
    }

    /**
     * 观看视频领取
     */
    suspend fun Activity.watchVideoAdToDonate(): CommonRewardVo? = getAdSdkCore().watchVideoAd(
        activity = this,
        adType = VideoAdTypeEnum.DONATE_BUBBLE,
        adKey = "rv010"
    )

}
