/*
 * Connects the app to WeldeZoSdk: initWeldeZoCore builds a WeldeZoConfig with the debug flag, 20 s
 * connect and 30 s read timeouts, and three delegates, then initializes the SDK. showWeldeZoDialog
 * saves the caller's remark, adKey, extras and callback in fields before starting the SDK flow,
 * and the delegates read those fields later. DialogCreator picks a dialog class for each scene.
 * The video delegate records the remark in DataStoreUtil and plays ads through getAdSdkCore().
 * WeldeZoInfoImpl sends report, behaviour, receive and load requests, and a successful report or
 * flag change is followed by a fresh load of the packet info.
 */
package com.valrilix.hqtfn.util

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import config.DebugConfig
import com.garvarel.basic.constant.isVerifyWeldeZo
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.constant.toWeldeZoScene
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.IWeldeZoCore
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.core.WeldeZoSdk
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoDownloadDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoVideoAdDialog
import com.valrilix.hqtfn.dialog.PovertyWeldeZoDialog
import com.valrilix.hqtfn.dialog.WeldeZoExitConfirmDialog
import com.valrilix.hqtfn.http.HttpApiWeldeZo
import com.misano.lib.httpktx.request.HttpRequest
import com.misano.library.utils.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldezo.config.WeldeZoConfig
import weldezo.convert.toWeldeZoInfo
import weldezo.dialog.WeldeZoApi
import weldezo.dialog.WeldeZoDialogFactory
import weldezo.dialog.VideoAdDelegate

/**
 * Holds the arguments of the latest showWeldeZoDialog call so the SDK delegates can read them
 * later. A newer call overwrites an older one's remark, adKey and callback.
 */
class WeldeZoCoreImpl : IWeldeZoCore {

    /**
     * Set only by showWeldeZoDialog. If the SDK plays a video before that call, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adKey: String
    /**
     * When null, the delegates store info.sceneType itself in DataStoreUtil in place of a remark.
     */
    private var remark: String? = null
    /**
     * Starts as a no-op, so a reward received before any showWeldeZoDialog call reaches no caller.
     * Each show call replaces it.
     */
    private var completeCallback: (CommonRewardVo) -> Unit = {}
    private var extras: Bundle? = null

    /**
     * Built lazily once, so repeated initWeldeZoCore calls hand the SDK the same instance.
     */
    private val infoDelegate by lazy { WeldeZoInfoImpl() }
    /**
     * Built lazily once, like infoDelegate, so every config built by initWeldeZoCore shares this
     * factory.
     */
    private val primaryDialogCreator by lazy { DialogCreator() }

    /**
     * The two getters return the shared lazy instances, but createVideoAdDelegate builds a new
     * delegate object on each call.
     */
    override fun initWeldeZoCore(app: Application) {
        val config = WeldeZoConfig.Builder().apply {
            isDebug = DebugConfig.getInstance().isDebug()
            connectTimeoutSeconds = 20
            readTimeoutSeconds = 30
            infoDelegate = getInfoDelegate()
            dialogCreator = getPrimaryDialogCreator()
            videoAdDelegate = createVideoAdDelegate()
        }.build()
        WeldeZoSdk.initialize(app, config)
    }

    override fun showWeldeZoDialog(
        activity: FragmentActivity,
        sceneType: WeldeZoSceneEnum,
        remark: String?,
        adKey: String,
        extra: Bundle,
        completeCallback: (CommonRewardVo) -> Unit
    ) {
        // These fields are assigned before showWeldeZo because the delegates and receiveReward
        // read them while the SDK flow runs. Otherwise they would see the previous call's values.
        this.remark = remark
        this.adKey = adKey
        this.extras = extra
        this.completeCallback = completeCallback
        // sceneType.scene is the String form of the scene. DialogCreator turns scene strings back
        // into WeldeZoSceneEnum with toWeldeZoScene.
        WeldeZoSdk.showWeldeZo(
            activity,
            sceneType.scene,
            remark
        )
    }

    /**
     * A nested class, not an inner one, so it cannot read the outer fields. Its choices depend
     * only on the scene string it is given.
     */
    class DialogCreator : WeldeZoDialogFactory {

        override fun createPrimaryDialog(
            activity: ComponentActivity,
            sceneType: String
        ): IWeldeZoPrimaryDialog {
            // Only WITHDRAW and POVERTY have a download dialog. Any other scene falls to the else
            // branch.
            return when (sceneType.toWeldeZoScene()) {
                WeldeZoSceneEnum.WITHDRAW -> {
                    WithdrawWeldeZoDownloadDialog(activity)
                }
                WeldeZoSceneEnum.POVERTY -> {
                    PovertyWeldeZoDialog(activity)
                }
                else -> {
                    TODO("超级红包情景为${sceneType}的超级红包【下载】弹窗未实现")
                }
            }

        }

        /**
         * Every scene gets the same exit confirmation dialog.
         */
        override fun createExitConfirmDialog(activity: ComponentActivity): IWeldeZoExitConfirmDialog {
            return WeldeZoExitConfirmDialog(activity)
        }

        override fun createVideoTaskDialog(
            activity: ComponentActivity,
            sceneType: String
        ): IWeldeZoVideoTaskDialog {
            // Only WITHDRAW has a video task dialog.
            return when (sceneType.toWeldeZoScene()) {
                WeldeZoSceneEnum.WITHDRAW -> {
                    WithdrawWeldeZoVideoAdDialog(activity)
                }
                else -> {
                    TODO("超级红包情景为${sceneType}的超级红包【视频】弹窗未实现")
                }
            }

        }

        /**
         * errorCode and errorMsg do not affect the result, which is just the packet's
         * allowConvertVideo flag.
         */
        override fun handleRedInfo(
            info: WeldeZoInfo,
            errorCode: String,
            errorMsg: String
        ): Boolean {
            return info.allowConvertVideo
        }

    }

    /**
     * Returns the lazy instance, so every call gives the same object.
     */
    private fun getInfoDelegate(): WeldeZoApi {
        return infoDelegate
    }

    private fun getPrimaryDialogCreator(): WeldeZoDialogFactory {
        return primaryDialogCreator
    }

    /**
     * The delegate reads the outer remark and adKey when each ad is shown, not when it is built,
     * so it always uses the values from the latest showWeldeZoDialog call.
     */
    private fun createVideoAdDelegate() = object : VideoAdDelegate {
        override suspend fun showDownloadVideoAd(
            activity: ComponentActivity,
            info: WeldeZoInfo,
            failCallback: suspend (code: String, msg: String) -> Unit,
            clickCallback: suspend () -> Unit,
            successCallback: suspend () -> Unit
        ) {
            // Keyed by the scene string. For a scene string s and a null remark, the value stored
            // under s is s.
            DataStoreUtil.setString(info.sceneType,
                remark ?: info.sceneType
            )
            // onResult and onDismiss are not suspend lambdas, so they launch coroutines in the
            // activity's lifecycleScope to run the suspend callbacks. Those coroutines end with
            // the activity. The packet id goes out as extraTag.
            val isHasAd = getAdSdkCore().watchWeldeZoVideoAd(
                activity,
                videoAdType = VideoAdTypeEnum.SUPER_RED_DOWNLOAD_VIDEO_COMPLETE,
                sceneTag = adKey,
                extraTag = info.id.toString(),
                onResult = { code, msg ->
                    activity.lifecycleScope.launch {
                        failCallback(code, msg)
                    }
                },
                onDismiss = {
                    activity.lifecycleScope.launch {
                        clickCallback()
                    }
                }
            )
            // Logs only in debug builds.
            if (DebugConfig.getInstance().isDebug()) {
                AppLogger.debug("WeldeZoCoreImpl", "是否有观看视频:$isHasAd")
            }

            // successCallback runs only when the ad SDK reports that an ad was watched. Failures
            // reach the caller through failCallback instead.
            if (isHasAd.not()) return
            successCallback()

        }

        // Writes to DataStoreUtil in the same way as showDownloadVideoAd, then treats a null
        // reward from watchVideoAd as not rewarded.
        override suspend fun showVideoAd(
            activity: ComponentActivity,
            info: WeldeZoInfo,
            onRewarded: suspend () -> Unit
        ) {
            DataStoreUtil.setString(info.sceneType,
                remark ?: info.sceneType
            )
            val reward = getAdSdkCore().watchVideoAd(
                activity,
                adType = VideoAdTypeEnum.SUPER_RED_WATCH_VIDEO,
                adKey = adKey,
                scene = info.id.toString()
            )
            // With no reward, onRewarded is skipped and the SDK gets no signal from here.
            if (reward == null) return
            onRewarded()
        }
    }

    /**
     * An inner class so that changeFlag and receiveReward can reach the outer remark and
     * completeCallback. Each operation has its own HttpRequest delegate.
     */
    inner class WeldeZoInfoImpl : WeldeZoApi {
        /**
         * The JvmName getters stop the property getters from sharing a JVM signature with the
         * explicit getApi(), getLoadRequest() and similar functions, which would not compile.
         */
        @get:JvmName("apiValue") private val api: HttpApiWeldeZo by lazy {
            HttpManager.createApi(HttpApiWeldeZo::class.java)
        }

        @get:JvmName("loadRequestValue") private val loadRequest: HttpRequest by newHttpRequests()
        @get:JvmName("reportRequestValue") private val reportRequest: HttpRequest by newHttpRequests()
        /**
         * No rename is needed here, because the getter getFlagRequest does not clash with
         * getChangeFlagRequest.
         */
        private val flagRequest: HttpRequest by newHttpRequests()
        @get:JvmName("receiveRequestValue") private val receiveRequest: HttpRequest by newHttpRequests()


        private fun getApi(): HttpApiWeldeZo = api


        private fun getChangeFlagRequest(): HttpRequest = flagRequest


        private fun getLoadRequest(): HttpRequest = loadRequest

        private fun getReceiveRequest(): HttpRequest = receiveRequest

        private fun getReportRequest(): HttpRequest = reportRequest

        /**
         * 阶段汇报
         */
        override suspend fun updateStage(info: WeldeZoInfo, remark: String): WeldeZoInfo? {
            // Returns null if the report fails. Otherwise it returns the reloaded info for the
            // same scene and remark, which can also be null.
            return getReportRequest().load(
                block = {
                    getApi().report(
                        sceneType = info.sceneType.toWeldeZoScene().code,
                        flag = remark
                    )
                }
            ).getOrNull()?.let {
                loadWeldeZoInfo(
                    sceneType = info.sceneType,
                    remark = remark
                )
            }
        }

        override suspend fun changeFlag(
            info: WeldeZoInfo,
            remark: String
        ): WeldeZoInfo? {
            // onLogicSuccess writes the outer remark field, not the remark parameter, while the
            // reload after success uses the parameter.
            return getChangeFlagRequest().load(
                block = {
                    getApi().userBehavior(
                        type = 5,
                        super_red_no = info.id.toString()
                    )

                },
                onLogicSuccess = {
                    // Remembers the remark of the currently shown super red packet for this scene
                    DataStoreUtil.setString(
                        info.sceneType,
                        this@WeldeZoCoreImpl.remark ?: info.sceneType
                    )
                }
            ).getOrNull()?.let {
                loadWeldeZoInfo(
                    sceneType = info.sceneType,
                    remark = remark
                )
            }
        }

        override suspend fun receiveReward(
            info: WeldeZoInfo,
            remark: String
        ): Boolean {
            // On logic success a non-null reward updates the cache and is then sent to
            // completeCallback on the main thread. That callback belongs to the most recent
            // showWeldeZoDialog call.
            val response = getReceiveRequest().load(
                block = {
                    getApi().receive(
                        sceneType = info.sceneType.toWeldeZoScene().code,
                        flag = remark
                    )

                },
                onLogicSuccess = { rewardVo ->
                    rewardVo?.apply {
                        updateCache()
                        withContext(Dispatchers.Main) {
                            completeCallback(this@apply)
                        }
                    }
                }
            ).getOrNull()

            // Returns true only when the request gave a response and that response carries data. A
            // null rewardVo or a failed request gives false.
            return response?.data != null
        }



        override suspend fun loadWeldeZoInfo(
            sceneType: String,
            remark: String
        ): WeldeZoInfo? {
            // The request sends the scene's code. Conversion keeps the original scene string and
            // passes isVerifyWeldeZo(). Returns null when the request fails or data is null.
            return getLoadRequest().load(
                block = {
                    getApi().loadRedInfo(
                        sceneType = sceneType.toWeldeZoScene().code,
                        flag = remark
                    )
                }
            ).getOrNull()?.data?.toWeldeZoInfo(
                sceneType = sceneType,
                isVerifyWeldeZo()
            )
        }



    }


}
