package com.garvarel.common

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.garvarel.adx.bean.AdxConfig
import com.garvarel.adx.core.AdxCore
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.interfaces.IAdSdkCore
import com.garvarel.common.interfaces.IUserService
import com.garvarel.common.interfaces.IWeldeZoCore
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.valrilix.hqtfn.util.WeldeZoCoreImpl
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.RuntimeEnvironment
import registry.ServiceRegistry

/**
 * The services that later parts of the app register (the user service, the ad SDK core), as small
 * test versions: the user is kept here, and a watched video is rewarded by the server stand-in.
 */
class TestUserService : IUserService {
    override val userInfo: UserInfoBean get() = user.value
    override fun observeUserInfo() = user
    override suspend fun reportReward(reward: CommonRewardVo) { reported += reward }
    override suspend fun bindWeChat(code: String): String = "bound:$code".also { calls += it }
    override suspend fun login(): Boolean = true.also { calls += "login" }
    override fun getUserId() = user.value.userLevel
    override suspend fun accountCancellation() {}
    override suspend fun bindPhone(phone: String, code: String) {}
    override suspend fun updateMessageSwitch(enabled: Boolean) {}
    override suspend fun logout() {}
    override suspend fun refreshToken() {}
    override suspend fun syncUserData() {}
    override suspend fun loadBalance() {}
    override fun getUserLevel2() = user.value.totalConsumeGold
    override fun getToken() = user.value.nickname
    override suspend fun checkLogin() {}
    override suspend fun clearLocalUser() {}
    override suspend fun updateLevel(level: Int) {}
    override suspend fun register() = true
    override suspend fun requestUserInfo() {}

    companion object {
        val user = MutableStateFlow(UserInfoBean())
        val reported = mutableListOf<CommonRewardVo>()
        val calls = mutableListOf<String>()
    }
}

class TestAdSdkCore : IAdSdkCore {
    override suspend fun watchVideoAd(
        activity: Activity, adType: VideoAdTypeEnum, adKey: String, scene: Any?, popupContent: String, onReward: suspend () -> Unit,
    ): CommonRewardVo? {
        // as the app's AdSdkUtil: the caller's step first, then the server's reward, the scene as its remark
        onReward()
        return HttpManager.createApi(IHttpApi::class.java).watchVideo(adType.type, ECPM, scene?.toString() ?: adKey).data
    }
    override fun initSdk(application: Application) {}
    override fun preloadAd(activity: ComponentActivity) {}
    override suspend fun awaitInit() = true
    override suspend fun watchWeldeZoVideoAd(
        activity: Activity, videoAdType: VideoAdTypeEnum, sceneTag: String, extraTag: String?, popupContent: String,
        onResult: (String, String) -> Unit, onDismiss: () -> Unit,
    ): Boolean {
        // as the app's ad core does: a failed ad reports its code, a watched one is reported to the server
        if (failWeldeZoAd) return false.also { onResult("-1", "no ad") }
        HttpManager.createApi(IHttpApi::class.java).watchVideo(videoAdType.type, ECPM, extraTag ?: sceneTag)
        onDismiss()
        return true
    }
    override fun showInterstitialAd(activity: ComponentActivity, sceneTag: String, onShow: () -> Boolean, onClose: () -> Unit, onFail: () -> Unit) {}
    override fun showBannerAd(lifecycleOwner: LifecycleOwner, activity: Activity, container: ViewGroup, sceneTag: String) {}

    companion object {
        /** A video worth 10 × 12.5 = 125 gold on the server. */
        const val ECPM = "12.5"

        /** The super red packet's download ad fails (a test sets it). */
        var failWeldeZoAd = false
    }
}

fun registerTestServices() {
    // as the app's AdSdkUtil does before its first request: the ad layer knows its own server
    AdxCore.initAdx(
        RuntimeEnvironment.getApplication(),
        AdxConfig.Builder().setDebug(true).setSdkEnabled(false).setChannelId(203).setSdkName("ToBid").setAppId("tobid-app").build(),
    )
    TestUserService.user.value = UserInfoBean()
    TestUserService.reported.clear()
    TestUserService.calls.clear()
    ServiceRegistry.register(IUserService::class.java, TestUserService::class.java)
    ServiceRegistry.register(IAdSdkCore::class.java, TestAdSdkCore::class.java)
    TestAdSdkCore.failWeldeZoAd = false
    // the super red packet core, started as the app's ThirdInitUtil starts it
    ServiceRegistry.register(IWeldeZoCore::class.java, WeldeZoCoreImpl::class.java)
    WeldeZoCoreLocator.getWeldeZoCore().initWeldeZoCore(RuntimeEnvironment.getApplication())
}

