/*
 * Initializes third-party SDKs: preInit only pre-initializes Umeng, and the suspending initThird
 * starts the ad SDK, then looks up the OAID, then completes Umeng init, then starts the WeldeZo
 * core. The OAID lookup first loads an MSA certificate (remote content, else an asset file) and
 * then asks the MSA SDK; if the certificate fails or no OAID comes back, it falls back to
 * OAIDHelper. Each callback-based SDK call is wrapped in suspendCancellableCoroutine, so the next
 * step waits for the callback. Whichever path finds an OAID stores it in SharedPreferences under
 * KEY_OAID.
 */
package com.valrilix.hqtfn.util

import android.app.Application
import asset.AssetUtil
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.base.BaseApplication
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.interfaces.getAdSdkCore
import com.lk.oaid.ErrorCode
import com.lk.oaid.IGetter
import com.lk.oaid.OAIDHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.misano.library.utils.AppLogger
import config.DebugConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object ThirdInitUtil {
    /**
     * Only pre-initializes Umeng; the full UMConfigure.init call happens later in initThird.
     */
    fun preInit(app: Application) {
        //预先初始化友盟

        preInitUmeng(app)
    }

    private suspend fun getMSAPemContent(app: Application): String? {
        // Suspends until AdxCore delivers the certificate text; an empty result falls back to the
        // bundled asset file, so the caller gets one value either way.
        return suspendCancellableCoroutine { continuation ->
            //从HTTP请求获取文件内容，为空时从Assets读取
            AdxCore.loadMSAPemFileContent { certContent ->
                if (certContent.isNotEmpty()) {
                    if (DebugConfig.getInstance().isDebug()) AppLogger.debug("ThirdInitUtil", "证书内容从中台获取")
                    continuation.resume(certContent)
                } else {
                    if (DebugConfig.getInstance().isDebug()) AppLogger.debug("ThirdInitUtil", "证书内容从Assets文件夹获取")
                    continuation.resume(AssetUtil.readAssetFile(app, "com.valrilix.hqtfn.cert.pem"))
                }
            }
        }
    }

    /**
     * 初始化oaid
     */
    private suspend fun initOAID(application: Application) {
        val pemContent = getMSAPemContent(application)
        //初始化证书
        val initCertResult = MdidSdkHelper.InitCert(application, pemContent)
        if (DebugConfig.getInstance().isDebug()) AppLogger.debug("ThirdInitUtil", "initOAID()>>>证书初始化结果：$initCertResult")
        // A false result skips the MSA SDK entirely and goes straight to the fallback lookup.
        if (!initCertResult) {
            loadOAIDFromThirdSdk(application)
            return
        }
        //初始化SDK
        val oaidResult = suspendCancellableCoroutine<String?> { continuation ->
            MdidSdkHelper.InitSdk(application, true, object : IIdentifierListener {
                override fun onSupport(idSupplier: IdSupplier?) {
                    if (idSupplier == null) {
                        if (DebugConfig.getInstance().isDebug()) AppLogger.error("ThirdInitUtil", "initOAID()>>>获取失败,IdSupplier为空")
                        continuation.resume("")
                        return
                    }
                    if (!idSupplier.isSupported) {
                        if (DebugConfig.getInstance().isDebug()) AppLogger.error("ThirdInitUtil", "initOAID()>>>获取失败,isSupported为false")
                        continuation.resume("")
                        return
                    }
                    val oaid = idSupplier.oaid
                    //有可能获取失败
                    if (oaid.isNullOrEmpty()) {
                        continuation.resume(null)
                        return
                    }
                    // The OAID is saved before resuming, so the stored value is already in place
                    // when initOAID returns.
                    SharedPreferencesUtil.putString("KEY_OAID", oaid)
                    if (DebugConfig.getInstance().isDebug()) AppLogger.info("ThirdInitUtil", "initOAID()>>>oaid=$oaid")
                    continuation.resume(oaid)
                }
            })
        }
        // Example: an unsupported device resumes with "", isNullOrEmpty is true, and OAIDHelper
        // gets a second try.
        if (oaidResult.isNullOrEmpty()) {
            loadOAIDFromThirdSdk(application)
        }
    }

    private suspend fun loadOAIDFromThirdSdk(application: Application) {
        if (DebugConfig.getInstance().isDebug()) AppLogger.debug("ThirdInitUtil", "loadOAIDFromThirdSdk()")
        // Resumes with Unit on success, on an empty result and on error alike, so a failed lookup
        // never stops initThird; failures are only logged in debug builds.
        suspendCancellableCoroutine<Unit> { continuation ->
            OAIDHelper().getOaid(application, object : IGetter {
                override fun onOAIDGetComplete(oaid: String?) {
                    //有可能获取失败
                    if (oaid.isNullOrEmpty()) {
                        if (DebugConfig.getInstance().isDebug()) AppLogger.error("ThirdInitUtil", "loadOAIDFromThirdSdk()>>>oaid获取失败")
                        continuation.resume(Unit)
                        return
                    }
                    SharedPreferencesUtil.putString("KEY_OAID", oaid)
                    if (DebugConfig.getInstance().isDebug()) AppLogger.info("ThirdInitUtil", "loadOAIDFromThirdSdk()>>>oaid=$oaid")
                    continuation.resume(Unit)
                }

                override fun onOAIDGetError(error: ErrorCode, e: Exception) {
                    if (DebugConfig.getInstance().isDebug()) AppLogger.error(
                        "ThirdInitUtil",
                        "initOAID()>>>oaid获取失败>>>error=$error, exception=$e"
                    )
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * 初始化友盟
     */
    private fun initUmengSdk() {
        // Completes the Umeng setup started by preInitUmeng, with the same AppKey and channel, and
        // registers the device as a phone.
        UMConfigure.init(
            BaseApplication.getContext(),
            "YOUR_UMENG_APP_KEY",
            ChannelUtil.getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    /**
     * Umeng log output follows the debug flag, and pages are tracked automatically instead of
     * through manual page calls.
     */
    private fun preInitUmeng(application: Application) {
        /**
         * 设置组件化的Log开关
         */
        UMConfigure.setLogEnabled(DebugConfig.getInstance().isDebug())
        /**
         * 预初始化组件化基础库
         * 参数1:上下文
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         */
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", ChannelUtil.getChannel())

        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(
            MobclickAgent.PageMode.AUTO
        )
    }

    /**
     * The steps run one after another; because initOAID can suspend through two OAID lookups,
     * Umeng and WeldeZo core init start only after the OAID attempt finishes.
     */
    suspend fun initThird(application: Application) {
        getAdSdkCore().initSdk(application)
        initOAID(application)
        initUmengSdk()
        WeldeZoCoreLocator.getWeldeZoCore().initWeldeZoCore(application)
    }
}
