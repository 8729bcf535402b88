/*
 * AdxCore is a singleton front for an ad aggregation SDK. init stores the AdxConfig, registers the
 * RSA public key, and looks up an AdxManager in ServiceRegistry by config.sdkName. Each show and
 * preload call then checks readiness, the policy ad switch and the compliance block, finds the ad
 * unit id in the channel info, and hands off to the manager's adProvider. Channel info is cached
 * in channelInfo and fetched synchronously the first time it is needed. That fetch also fires the
 * InitCallback once. init must run before getConfig or any ad call: getConfig throws, and the show
 * methods return without a callback.
 */
package com.garvarel.adx.core

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.garvarel.adx.activity.loadCallback
import com.garvarel.adx.activity.playCallback
import com.garvarel.adx.bean.AdxConfig
import com.garvarel.adx.bean.ChannelInfoVo
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.constant.mainScope
import com.garvarel.adx.http.HttpCore
import com.garvarel.basic.util.SharedPreferencesUtil
import com.misano.encrypt.RSAUtil
import log.AdLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import registry.ServiceRegistry
import sdk.SdkInitCallback
import sdk.getAdId
import sdk.isAdSwitchOn
import sdk.isAttributed
import sdk.isCompliance
import hook.AppHook
import com.garvarel.basic.util.ChannelUtil
import listener.AdConfig
import listener.AdLoadListener
import listener.AdPlayListener
import callback.ComplianceDialogHandler

object AdxCore {

    /**
     * Kept only until the first channel-info load, which clears it, so onChannelResult fires at
     * most once after init stores it.
     */
    private var initCallback: InitCallback? = null
    /**中台的应用ID*/
    fun getPlatformAppId(): Int = getConfig().mpAppId

    /**资质认证信息*/
    internal var channelInfo: ChannelInfoVo? = null
    /**是否有点击启动协议*/
    private var clickedLauncherProtocol = false
        private set

    /**获取服务器地址*/
    fun getServerUrl(): String {
        return HttpCore.baseUrl
    }

    /**获取归因渠道*/
    @JvmStatic
    fun getAscribeChannel(): String = channelInfo?.ascribeChannel ?: ""

    /**获取应用版本号*/
    fun getAppVersionCode(): Int = getConfig().versionCode

    /**获取AndroidId*/
    fun getAndroidId(): String = getConfig().androidIdProvider()

    /**获取OAID*/
    fun getOaid(): String {
        // The providers are lambdas on the config, so each call asks the host app again instead of
        // reading a cached value.
        val oaid = getConfig().oaidProvider()
        if (AdLog.isEnabled())
            Log.d("AdxUnion", "获取OAID>>>$oaid")
        return oaid
    }

    /**获取账号编码*/
    fun getAccountCode(): String = getConfig().accountCodeProvider()

    /**SDK版本名称*/
    @JvmStatic
    fun getSdkVersion(): String = "203-2.1.0"

    /**获取模拟IMEI*/
    fun getSimulationImei(): String = getConfig().simulationImeiProvider()

    /**获取渠道信息，未获取到时同步请求*/
    @JvmStatic
    fun getChannelInfo(): ChannelInfoVo? {
        // A cached value equal to the default ChannelInfoVo counts as not loaded and triggers a
        // request. The request runs under the class lock inside runBlocking, so the calling thread
        // waits for the HTTP result and concurrent callers run one after another.
        val info = if (channelInfo == HttpCore.defaultChannelInfo) null else channelInfo
        return info ?: synchronized(AdxCore::class) {
            runBlocking {
                loadChannelInfo()
            }
        }
    }

    fun getUserRegisterTime(): String = getConfig().userRegisterTimeProvider()

    fun getTimeoutMillis() = getConfig().timeoutMillis

    /**是否有点击启动协议*/
    @JvmStatic
    fun isClickedLauncherProtocol() = clickedLauncherProtocol

    /**设置是否有点击启动协议*/
    @JvmStatic
    fun setClickLauncherProtocol(value: Boolean) {
        // Writing to preferences as well as the field lets the click survive a restart, via
        // checkClickLauncherProtocol.
        clickedLauncherProtocol = value
        SharedPreferencesUtil.putBoolean("KEY_CLICK_LAUNCHER_PROTOCOL", value)
    }

    fun isSdkEnabled(): Boolean = getConfig().sdkEnabled

    /**收到数据判断是否归因成功*/
    @JvmStatic
    fun isAttributed(): Boolean = channelInfo?.isAttributed() ?: false

    /**是否合规，点击过启动协议也视为合规*/
    @JvmStatic
    fun isCompliant(): Boolean = if (clickedLauncherProtocol) true else channelInfo?.isCompliance() ?: false

    /**是否开启调试*/
    fun isDebugEnabled(): Boolean = getConfig().debug
    /** 合规状态下屏蔽广告展示和预加载，统一通过 此 方法判断 */
    fun isAdBlocked(): Boolean = if (clickedLauncherProtocol) true else getChannelInfo().isCompliance()

    /**策略广告开关是否打开*/
    fun isAdSwitchOn(): Boolean = getChannelInfo().isAdSwitchOn()

    /**获取广告公钥*/
    fun getPublicKey(): String = getConfig().rsaPublicKeyProvider().ifEmpty {
        /**adx聚合SDK 默认公钥*/
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuLqQv7ueapeeWxvvGCI/FMVY2snkpVBePoh1jTJE8EX2/tG6v1KUMjU4DoDGq8/M4Am7qZIzu5hyHeY9pDeBMCxezbW2U2uCRbU0r4t7uJxCqJohWtZlUuqpa6F3zWCQAXWfAi2mIYZ7S4gOCirSYvatRp51Grl6sARNR+Y6TLew1yu5pUEHGUVJzcnwDfb2FQ/0IYjCe3uM+Scf/BzAyat/LDCKjFeGZ1AT/UeLkLCZm1+wTHSkpDmQRYsVse11TN6OahX6dfi/3rLuwrBGZ1LfoArZeAvbU86CqAUl+3cfszYu83Ese0NnyVUoSDPD9mIwFbMBVKKvqn4t5gopHwIDAQAB"
    }

    /**当前正在使用的sdk框架*/
    private lateinit var _sdkCore: AdxManager
    /**
     * Before init this throws UninitializedPropertyAccessException, which is why each ad entry
     * point calls isSdkCoreReady first.
     */
    fun getSdkCore() = _sdkCore

    private var config: AdxConfig? = null

    /**
     * Throws IllegalStateException until init has stored a config.
     */
    fun getConfig(): AdxConfig = config ?: error("需要先调用init()")

    /**
     * 初始化
     * @param app 必传，application对象
     * @param callback 可选，回调渠道包信息（包含归因渠道、是否归因、是否合规）
     */
    @JvmStatic
    fun init(app: Application,
             config:AdxConfig,
             initCallback: SdkInitCallback? = null,
             callback: InitCallback?= null,
    ) {

        // The config is stored first because getPublicKey and the later steps read it through
        // getConfig.
        this.config = config
        this.initCallback = callback

        AppHook.install(app)
        // The key is registered under the "AdxUnion" name before any HTTP request can need it.
        RSAUtil.setPublicKey("AdxUnion", getPublicKey()) //初始化公钥
        AdLog.setDebug(config.debug)
        if (AdLog.isEnabled()) {
            val appName = app.applicationInfo.loadLabel(app.packageManager)
            Log.d(
                "AdxUnion", "Adx聚合库初始化" +
                        "，版本：${getSdkVersion()}" +
                        ", 中台AppId=${config.mpAppId}" +
                        ", 广告SDK AppId=${config.appId}" +
                        ", 宿主应用名：$appName" +
                        "，应用包名：${app.packageName}" +
                        "，应用版本号：${config.versionCode}-${config.versionName}" +
                        ", 应用包渠道：${ChannelUtil.getChannel(app)}"
            )
        }
        // If no AdxManager is registered under config.sdkName, the !! throws NullPointerException
        // and _sdkCore stays uninitialized, so isSdkCoreReady keeps returning false.
        _sdkCore = ServiceRegistry.of(AdxManager::class.java)
            .named(config.sdkName)
            .get()!!

        _sdkCore.initialize(app, config, callback)

    }

    fun isSdkCoreReady():Boolean{
        // also only adds the log line when not ready; the returned Boolean is the isInitialized
        // result unchanged.
        return  ::_sdkCore.isInitialized.also {
            if (!it && AdLog.isEnabled()){
                Log.e("AdxUnion", "需要先调用init()才可以播放广告")
            }
        }
    }


    /**获取服务端返回的资质认证信息*/
    private suspend fun loadChannelInfo(): ChannelInfoVo? {
        // Whatever HttpCore returns, null included, replaces the cache. The manager then gets the
        // config again, and the callback receives the channel, attribution and compliance values
        // derived from that result before it is dropped.
        channelInfo = HttpCore.requestChannelInfo()
        _sdkCore.setConfig(getConfig())
        initCallback?.onChannelResult(getAscribeChannel(), isAttributed(), isCompliant())
        initCallback = null
        if (AdLog.isEnabled())
            Log.d(
                "AdxUnion",
                "归因渠道：${getAscribeChannel()}，是否归因：${isAttributed()}，是否合规：${isCompliant()}"
            )
        return channelInfo
    }


    /**
     * 检测用户是否点击过启动协议，点击过则上报强制合规
     * */
    private fun checkClickLauncherProtocol() {
        // A stored true only ever turns the flag on; a stored false does not clear an in-memory
        // true. While the flag is true, each call launches another compliance report on mainScope.
        val clicked = SharedPreferencesUtil.getBoolean("KEY_CLICK_LAUNCHER_PROTOCOL")
        if (AdLog.isEnabled()) {
            Log.d(
                "AdxUnion",
                "是否有点击启动协议行为：${clickedLauncherProtocol}，本地存储点击协议行为：$clicked"
            )
        }
        if (clicked) {
            setClickLauncherProtocol(true)
        }
        if (clickedLauncherProtocol) {
            mainScope.launch { HttpCore.requestReportCoerceCompliance() }
        }
    }










    /**
     * Declared as a fun interface so Kotlin lambdas and Java SAM conversions can be passed to
     * init.
     */
    public fun interface InitCallback {

        fun onChannelResult(
            channel: String,
            attributed: Boolean,
            compliant: Boolean
        )
    }

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        adKey:String,
        loadListener: AdLoadListener? = null,
        playListener: AdPlayListener
    ) {

        // Readiness is checked first, as the switch reads the policy through init()'s config: an
        // uninitialized SDK returns without any callback, while a closed switch reports -10010 to
        // playListener.
        if (!isSdkCoreReady()) return

        if (!isAdSwitchOn()) {
            playListener.onAdError("-10010", "策略广告开关关闭")
            return
        }

        if (isAdBlocked()) {
            if (AdLog.isEnabled()) Log.w("AdxUnion", "合规状态下，不显示插屏广告")
            playListener.onAdError("-10086", "合规状态，屏蔽广告")
            return
        }

        // Null and empty ids are both treated as missing. The error is logged three times and the
        // method returns without calling either listener.
        val adUnitId = getAdUnitId(AdTypeEnum.INTERSTITIAL)?.takeIf { it.isNotEmpty() } ?: run {
            repeat(3) {
                if (AdLog.isEnabled()) Log.e("AdxUnion", "策略信息中，${AdTypeEnum.INTERSTITIAL}类型的广告id未找到或为空！请检查配置")
            }
            return
        }

        val interstitialAd = getSdkCore().adProvider.getInterstitialAd(
            adUnitId,
            loadListener,
            playListener
        )
        // The provider's ad object runs loading and display itself; results reach the host only
        // through the listeners passed above.
        interstitialAd.showAd(activity,adKey)
    }
    @JvmStatic
    fun showNativeAd(
        lifecycleOwner: LifecycleOwner? = null,
        activity: Activity,
        adContainer: ViewGroup,
        adKey:String,
        loadListener: AdLoadListener? = null,
        playListener: AdPlayListener
    ) {
        if (!isSdkCoreReady()) return

        if (!isAdSwitchOn()) {
            playListener.onAdError("-10010", "策略广告开关关闭")
            return
        }
        if (isAdBlocked()) {
            if (AdLog.isEnabled()) Log.w("AdxUnion", "合规状态下，不显示信息流广告")
            playListener.onAdError("-10086", "合规状态，屏蔽广告")
            return
        }

        // Same lookup as for interstitials, using the NATIVE_AD type; a missing id ends the call
        // with no callback.
        val adUnitId = getAdUnitId(AdTypeEnum.NATIVE_AD)?.takeIf { it.isNotEmpty() } ?: run {
            repeat(3) {
                if (AdLog.isEnabled()) Log.e("AdxUnion", "策略信息中，${AdTypeEnum.NATIVE_AD}类型的广告id未找到或为空！请检查配置")
            }
            return
        }

        // lifecycleOwner may be null here; what the provider does with it is up to the manager.
        val nativeAd = getSdkCore().adProvider.getNativeAd(
            lifecycleOwner,
            adUnitId,
            adContainer,
            loadListener,
            playListener
        )
        nativeAd.showAd(activity,adKey)
    }
    @JvmStatic
    fun showRewardVideoAd(
        activity: Activity,
        adKey: String,
        loadListener: AdLoadListener? = null,
        downloadListener: AdConfig? = null,
        playListener: AdPlayListener,
    ) {
        if (!isSdkCoreReady()) return

        if (!isAdSwitchOn()) {
            playListener.onAdError("-10010", "策略广告开关关闭")
            return
        }

        // Reward video does not fail outright when blocked. It shows the registered
        // ComplianceDialogHandler: continuing plays the ad with downloadListener replaced by null,
        // and cancelling reports -10086 to playListener.
        if(isAdBlocked()){
            ServiceRegistry.of(ComplianceDialogHandler::class.java)
                .get()
                .show(
                    activity = activity,
                    onContinue = {
                        showRewardVideoDirect(loadListener,playListener,null,activity,adKey)
                    },
                    onCancel = {
                        playListener.onAdError("-10086", "合规状态，未选择继续")
                    }
                )
        }else{
            showRewardVideoDirect(loadListener,playListener,downloadListener,activity,adKey)
        }

    }

    @JvmStatic
    private fun showRewardVideoDirect(
        loadListener: AdLoadListener?,
        playListener: AdPlayListener,
        downloadListener: AdConfig?,
        activity: Activity,
        adKey: String
    ){
        // Shared by the direct path and the dialog's continue path, so the id check runs only once
        // the ad is actually going to play.
        val adUnitId = getAdUnitId(AdTypeEnum.REWARD_VIDEO)?.takeIf { it.isNotEmpty() } ?: run {
            repeat(3) {
                if (AdLog.isEnabled()) Log.e("AdxUnion", "策略信息中，${AdTypeEnum.REWARD_VIDEO}类型的广告id未找到或为空！请检查配置")
            }
            return
        }

        val rewardVideoAd = getSdkCore().adProvider.getRewardVideoAd(
            adUnitId,
            loadListener,
            playListener,
            downloadListener,
        )
        rewardVideoAd.showAd(activity, adKey)
    }

    @JvmStatic
    fun showSplashAd(
        loadListener: AdLoadListener? = null,
        playListener: AdPlayListener
    ) {
        if (!isSdkCoreReady()) return
        // This runs before the checks below so a persisted protocol click is restored before
        // isAdBlocked() is evaluated.
        checkClickLauncherProtocol()
        if (!isAdSwitchOn()) {
            playListener.onAdError("-10010", "策略广告开关关闭")
            return
        }
        if (isAdBlocked()) {
            if (AdLog.isEnabled()) Log.w("AdxUnion", "合规状态下，不显示开屏广告")
            playListener.onAdError("-10086", "合规状态，屏蔽广告")
            return
        }

        // A disabled splash is reported as onAdClosed(true) rather than as an error.
        if (!getConfig().splashAdEnabled()) {
            playListener.onAdClosed(true)
            return
        }
        // The listeners are handed to the splash screen through the shared properties loadCallback
        // and playCallback, because the route navigation below passes no arguments.
        loadCallback = loadListener
        playCallback = playListener

        // The splash screen is opened by route name through ServiceRegistry instead of an Activity
        // reference, which is why this method takes no Activity.
        ServiceRegistry.route("adx/splash").navigate()

    }

    @JvmStatic
    fun showWeldeZoAd(
        activity: Activity,
        adKey:String,
        loadListener: AdLoadListener? = null,
        downloadListener: AdConfig? = null,
        playListener: AdPlayListener
    ) {
        if (!isSdkCoreReady()) return

        if (!isAdSwitchOn()) {
            playListener.onAdError("-10010", "策略广告开关关闭")
            return
        }

        if (isAdBlocked()) {
            if (AdLog.isEnabled()) Log.w("AdxUnion", "合规状态下，不显示超级红包广告")
            playListener.onAdError("-10086", "合规状态，屏蔽广告")
            return
        }

        // Looked up under AdTypeEnum.SUPER_RED; the WeldeZo entry points share this type.
        val adUnitId = getAdUnitId(AdTypeEnum.SUPER_RED)?.takeIf { it.isNotEmpty() } ?: run {
            repeat(3) {
                if (AdLog.isEnabled()) Log.e("AdxUnion", "策略信息中，${AdTypeEnum.SUPER_RED}类型的广告id未找到或为空！请检查配置")
            }
            return
        }

        // downloadListener is passed through unchanged; showWeldeZoVideoAd always supplies null
        // for it.
        getSdkCore().adProvider.getWeldeZoAd(adUnitId,loadListener,playListener,downloadListener).showAd(activity,adKey)

    }


    @JvmStatic
    fun preloadAds(
        activity: ComponentActivity,
        vararg preloads: PreloadAd
    ) {
        if (!isSdkCoreReady()) return

        // A closed switch cancels the whole preload silently; preloads have no play listener to
        // notify.
        if (!isAdSwitchOn()) return
        preloads.forEach { preloadAd ->
            var type = preloadAd.adType
            var loadListener:AdLoadListener? = preloadAd.loadListener

            // Checked for each item. Reward video still preloads while blocked, which matches
            // showRewardVideoAd offering a continue dialog in that state.
            if (isAdBlocked() && type != AdTypeEnum.REWARD_VIDEO) {
                if (AdLog.isEnabled()) Log.w("AdxUnion", "合规状态，${type}类型广告预加载取消")
                return@forEach
            }

            // 缺少广告id时结束整个预加载
            val adUnitId = getAdUnitId(type)?.takeIf { it.isNotEmpty() } ?: run {
                repeat(3) {
                    if (AdLog.isEnabled()) Log.e("AdxUnion", "策略信息中，${type}类型的广告id未找到或为空！请检查配置")
                }
                return
            }

            // Only native, reward video and interstitial are preloaded; other types fall to the
            // empty branch, but their id lookup above still runs and can end the loop. Native
            // preload uses the activity as lifecycle owner, with no container and no play
            // listener.
            when (type) {
                AdTypeEnum.NATIVE_AD -> {
                    getSdkCore().adProvider.getNativeAd(activity, adUnitId, null, loadListener, null).loadAd(activity)
                }

                AdTypeEnum.REWARD_VIDEO -> {
                    getSdkCore().adProvider.getRewardVideoAd(adUnitId, loadListener, null, null).loadAd(activity)
                }

                AdTypeEnum.INTERSTITIAL -> {
                    getSdkCore().adProvider.getInterstitialAd(adUnitId, loadListener, null).loadAd(activity)
                }

                else -> {}
            }
        }
    }

    /** 与 init 相同，callback 回调渠道包信息 */
    @JvmStatic
    fun initAdx(app: Application, config: AdxConfig, callback: InitCallback? = null) =
        init(app, config, callback = callback)

    /** 超级红包激励视频，与 showWeldeZoAd 相同 */
    @JvmStatic
    fun showWeldeZoVideoAd(
        activity: Activity,
        adKey: String,
        loadListener: AdLoadListener? = null,
        playListener: AdPlayListener
    ) = showWeldeZoAd(activity, adKey, loadListener, null, playListener)

    /** 从中台获取MSA证书内容，获取失败时回调空字符串 */
    @JvmStatic
    fun loadMSAPemFileContent(callback: (String) -> Unit) {
        // The request runs as a coroutine on mainScope, so the callback fires later rather than
        // before this method returns; a null result is passed on as an empty string.
        mainScope.launch { callback(HttpCore.loadMSAPemFileContent() ?: "") }
    }

    /**
     * Resolves channel info through getChannelInfo, so a call made before the info is cached
     * blocks while it is fetched.
     */
    fun getAdUnitId(adType: AdTypeEnum): String? =
        getAdId(getChannelInfo(), adType.type)
}
