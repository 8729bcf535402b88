/*
 * Loads the sign-in reward config, then shows a sign-in dialog whose confirm action plays a
 * rewarded video ad. showSignInDialog launches in viewModelScope and fetches the config through
 * configRequest. It returns without a dialog when that result or its data is null. The dialog's
 * callback runs signIn, which acts only when the ad returns a result. It then shows the summed
 * gold-coin reward, calls refreshToken and posts a daily-task refresh event.
 */
package com.garvarel.sign.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.garvarel.basic.base.EventBus
import com.garvarel.common.bean.sumRewardNum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getWeldeZoCore
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.garvarel.sign.bean.SignInVo
import com.garvarel.sign.dialog.SignInDialog
import com.garvarel.sign.http.HttpApiSignIn
import kotlinx.coroutines.launch

class SignInViewModel(app: Application) : BaseAppViewModel(app) {

    /**
     * 签到接口类
     */
    private val api by lazy { HttpManager.instance.createApi(HttpApiSignIn::class.java) }

    /**
     * loadSignInConfig 的请求
     */
    private val configRequest by newHttpRequests()

    /**
     * 加载签到奖励
     */
    private suspend fun loadSignInConfig(): SignInVo? = configRequest.load(block = {
        api.loadSignInConfig()
    }).getOrNull()?.data

    /**
     * 观看视频完成签到并发放金币奖励
     */
    private suspend fun signIn(activity: Activity): Boolean {
        var result = false
        // A null return from watchVideoAd skips the whole block, so no reward dialog or refresh
        // happens and result stays false.
        getAdSdkCore().watchVideoAd(activity, VideoAdTypeEnum.SIGN_IN, "rv011")?.also {
            getWeldeZoCore().showThrowSuccessDialog(activity, it.sumRewardNum(RewardTypeEnum.GOLD_COIN))
            getUserService().refreshToken()
            EventBus.post(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
            result = true
        }
        return result
    }

    /**
     * 显示签到确认框
     */
    fun showSignInDialog(activity: Activity) {
        viewModelScope.launch {
            val data = loadSignInConfig() ?: return@launch

            SignInDialog(activity, data) {
                // The dialog receives signIn's Boolean, which is true only after the ad yielded a
                // reward result.
                return@SignInDialog signIn(activity)
            }.show()
        }
    }
}
