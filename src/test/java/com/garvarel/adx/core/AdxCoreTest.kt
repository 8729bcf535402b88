package com.garvarel.adx.core

import android.os.Looper
import appserver.AppServer
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.garvarel.adx.R
import com.garvarel.adx.activity.SplashAdxActivity
import com.garvarel.adx.bean.AdxConfig
import com.garvarel.adx.bean.AdxInfo
import com.garvarel.adx.bean.ChannelInfoVo
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.tobid.ToBidAdSdk
import com.garvarel.adx.tobid.core.ToBidInterstitialAd
import com.garvarel.adx.tobid.core.ToBidRewardVideoAd
import com.garvarel.adx.tobid.core.ToBidSplashAd
import com.windmill.sdk.WindMillAd
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.common.dialog.CommonTipDialog
import host.AppTestRunner
import listener.AdLoadListener
import listener.AdPlayListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import sdk.getAdId
import sdk.isAdSwitchOn
import sdk.isCompliance
import java.time.Duration

/** Records what the ad layer tells its caller, as the app's listeners receive it. */
class Recorder : AdLoadListener, AdPlayListener {
    val events = mutableListOf<String>()
    override fun onAdLoadSuccess(ecpm: Number) { events += "loaded:$ecpm" }
    override fun onAdLoadFailed(code: String, msg: String) { events += "loadFailed:$code" }
    override fun onAdShown(adxInfo: AdxInfo) { events += "shown" }
    override fun onRewarded() { events += "reward" }
    override fun onAdClosed(isRewarded: Boolean) { events += "closed:$isRewarded" }
    override fun onAdError(code: String, msg: String) { events += "error:$code" }
}

@RunWith(AppTestRunner::class)
class AdxCoreTest {

    private val app = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())
    private val rec = Recorder()
    /** Longer than an ad plays in the stand-in SDK. */
    private val playTime = Duration.ofSeconds(6)
    private val channelResults = mutableListOf<Triple<String, Boolean, Boolean>>()

    @Before
    fun initAdx() {
        // as the app's AdSdkUtil.initSdk does
        val config = AdxConfig.Builder().setDebug(true).setSdkEnabled(false).setChannelId(203).setSdkName("ToBid")
            .setAppId("tobid-app").setAccountCodeProvider { "A100" }.setVersion(3, "1.0.0.3").build()
        AdxCore.initAdx(app, config) { channel, attributed, compliant -> channelResults += Triple(channel, attributed, compliant) }
    }

    @After
    fun clearProtocolClick() = AdxCore.setClickLauncherProtocol(false)

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The debug HTTP log lines of requests to the path, once they meet the condition (OkHttp's threads send them). */
    private fun requests(path: String, until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        var sent = emptyList<String>()
        repeat(100) {
            main.idle()
            sent = ShadowLog.getLogsForTag("RetrofitSdk").map { it.msg }.filter { it.startsWith("--> POST") && path in it }
            if (until(sent)) return sent
            Thread.sleep(50)
        }
        return sent
    }

    /** Runs [block] while the ad backend can't be reached. */
    private fun unreachable(block: () -> Unit) {
        AppServer.shared().down = true
        try { block() } finally { AppServer.shared().down = false }
    }

    @Test
    fun initialiseAndFallBackToTheBuiltInPolicyWhenTheServerCannotBeReached() = unreachable {
        assertTrue(AdxCore.getSdkCore() is ToBidAdSdk)
        val info = AdxCore.getChannelInfo()!!
        assertEquals(3, requests("/api/v3/getChannelInfo").size)
        assertEquals(-1, info.adPolicyId)
        assertEquals(app.getString(R.string.placement_id_splash_ad), AdxCore.getAdUnitId(AdTypeEnum.SPLASH))
        assertEquals(app.getString(R.string.placement_id_super_red_ad), AdxCore.getAdUnitId(AdTypeEnum.SUPER_RED))
        assertTrue(AdxCore.isAdSwitchOn())
        assertFalse(AdxCore.isAdBlocked())
        AdxCore.getChannelInfo()
        // the channel result reaches the app once, whatever reloads follow
        assertEquals(listOf(Triple("", false, false)), channelResults)
    }

    @Test
    fun msaCertificateIsTheBackendsAndEmptyWhenItCannotBeReached() {
        var certificate: String? = null
        AdxCore.loadMSAPemFileContent { certificate = it }
        requests("/api/v3/securityCertificate") { certificate != null }
        assertEquals(AppServer.shared().state.adx.certificate, certificate)
        certificate = null
        unreachable {
            AdxCore.loadMSAPemFileContent { certificate = it }
            requests("/api/v3/securityCertificate") { certificate != null }
        }
        assertEquals("", certificate)
    }

    @Test
    fun policyRulesForSwitchComplianceAndPlacements() {
        val policy = ChannelInfoVo(0, 7, 1, "ch", listOf(), 0, 1, null, null, null)
        assertFalse(policy.isAdSwitchOn())
        assertTrue(policy.isCompliance())
        assertEquals(null, getAdId(policy, AdTypeEnum.SPLASH.type))
        assertFalse(null.isAdSwitchOn())
    }

    @Test
    fun splashActivityShowsTheAdClosesAndReportsBack() {
        AdxCore.showSplashAd(rec, rec)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashAdxActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(SplashAdxActivity::class.java, intent).setup()
        main.idle()
        val container = controller.get().findViewById<FrameLayout>(R.id.flAdContainer)
        assertEquals(1, container.childCount)
        main.idleFor(playTime)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertEquals(listOf("loaded:10", "closed:true"), rec.events)
    }

    @Test
    fun rewardVideoPlaysOnTheBackendsPolicyInOrderAndReportsEachStepToIt() {
        val adx = AppServer.shared().state.adx
        adx.placements[AdTypeEnum.REWARD_VIDEO.type] = "rv-of-the-policy"
        try {
            AdxCore.showRewardVideoAd(activity(), "rv001", rec, playListener = rec)
            main.idleFor(playTime)
        } finally {
            adx.placements[AdTypeEnum.REWARD_VIDEO.type] = app.getString(R.string.placement_id_reward_video_ad)
        }
        assertEquals(listOf("loaded:10", "shown", "reward", "closed:true"), rec.events)

        // loading, loaded, shown and reward finished (and the reload started after the show), on the policy's placement
        val reports = { synchronized(AppServer.shared().state) { adx.adLogs.filter { it["leagueCodeId"] == "rv-of-the-policy" } } }
        requests("/api/v3/uploadAdvertLog") { reports().map { it["action"] }.toSet().size >= 4 }
        assertEquals(setOf("1", "2", "4", "6"), reports().map { it["action"] }.toSet())
        val shown = reports().first { it["action"] == "4" }
        assertEquals("rv001", shown["adKey"])
        assertEquals(adx.adPolicyId.toString(), shown["policyId"])
    }

    @Test
    fun aLoadFailureReachesTheCallerAsAFailure() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.pause().stop().destroy()
        AdxCore.showRewardVideoAd(controller.get(), "rv001", rec, playListener = rec)
        main.idle()
        assertEquals(listOf("loadFailed:600202"), rec.events)
    }

    @Test
    fun interstitialShowsAndCloses() {
        AdxCore.showInterstitialAd(activity(), "int001", playListener = rec)
        main.idleFor(playTime)
        assertEquals(listOf("shown", "closed:true"), rec.events)
    }

    @Test
    fun aFailedLoadEndsItsShowAndTheNextLoadRuns() {
        val activity = activity()
        val splash = ToBidSplashAd(app.getString(R.string.placement_id_splash_ad), FrameLayout(activity).also(activity::setContentView), rec, rec)
        val interstitial = ToBidInterstitialAd(app.getString(R.string.placement_id_interstitial_ad), rec, rec)
        val video = ToBidRewardVideoAd(AdTypeEnum.REWARD_VIDEO, app.getString(R.string.placement_id_reward_video_ad), rec, rec)
        // the SDK started without its app id: no ad loads
        WindMillAd.sharedAds().startWithAppId(app, "")
        splash.loadAd(activity)
        interstitial.showAd(activity, "int001")
        video.showAd(activity, "rv001")
        main.idle()
        assertEquals(List(3) { "loadFailed:600100" }, rec.events)
        rec.events.clear()
        WindMillAd.sharedAds().startWithAppId(app, "tobid-app")
        // the splash loads again and shows
        splash.onAdLoadListener = rec
        splash.loadAd(activity)
        main.idleFor(playTime)
        assertEquals(listOf("loaded:10", "shown", "closed:true"), rec.events)
        rec.events.clear()
        // the interstitial's and the video's failed shows are over: a later preload's ad is not shown
        interstitial.onAdLoadListener = rec
        interstitial.loadAd(activity)
        video.onAdLoadListener = rec
        video.loadAd(activity)
        main.idleFor(playTime)
        assertEquals(listOf("loaded:10", "loaded:10"), rec.events)
    }

    @Test
    fun anAdAskedForBeforeInitReturnsWithoutAnAnswer() {
        val fields = listOf("_sdkCore", "config").map { AdxCore::class.java.getDeclaredField(it).apply { isAccessible = true } }
        val saved = fields.map { it.get(null) }
        fields.forEach { it.set(null, null) }
        try {
            AdxCore.showInterstitialAd(activity(), "int001", playListener = rec)
            AdxCore.preloadAds(activity(), PreloadAd(AdTypeEnum.INTERSTITIAL))
        } finally {
            fields.zip(saved).forEach { (field, value) -> field.set(null, value) }
        }
        assertEquals(emptyList<String>(), rec.events)
    }

    @Test
    fun nativeAdRendersIntoTheCallersContainer() {
        val activity = activity()
        val container = FrameLayout(activity).also(activity::setContentView)
        AdxCore.showNativeAd(activity, activity, container, "native001", playListener = rec)
        main.idle()
        assertEquals(1, container.childCount)
        assertEquals("shown", rec.events.first())
    }

    @Test
    fun preloadedRewardVideoPlaysWithoutAnotherLoad() {
        val activity = activity()
        val ecpms = mutableListOf<Number>()
        AdxCore.preloadAds(activity, PreloadAd(AdTypeEnum.INTERSTITIAL), PreloadAd(AdTypeEnum.NATIVE_AD),
            AdTypeEnum.REWARD_VIDEO.createPreloadAd { ecpms += it })
        main.idle()
        assertEquals(listOf<Number>(10), ecpms)
        AdxCore.showRewardVideoAd(activity, "rv002", rec, playListener = rec)
        main.idle()
        assertEquals("shown", rec.events.first())
    }

    @Test
    fun complianceBlocksAdsAndAsksBeforeARewardVideo() {
        val activity = activity()
        AdxCore.setClickLauncherProtocol(true)
        assertTrue(AdxCore.isAdBlocked() && AdxCore.isCompliant())
        AdxCore.showInterstitialAd(activity, "int001", playListener = rec)
        assertEquals(listOf("error:-10086"), rec.events)

        // the app's own notice (TipDialogHelper) asks
        AdxCore.showRewardVideoAd(activity, "rv001", rec, playListener = rec)
        (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.ivOperationCancel.performClick()
        assertEquals(listOf("error:-10086", "error:-10086"), rec.events)

        AdxCore.showRewardVideoAd(activity, "rv001", rec, playListener = rec)
        val dialog = ShadowDialog.getLatestDialog() as CommonTipDialog
        dialog.binding.ivOperationConfirm.performClick()
        assertFalse(dialog.isShowing)
        main.idleFor(playTime)
        assertEquals(listOf("loaded:10", "shown", "reward", "closed:true"), rec.events.drop(2))

        // the super red packet video is blocked too
        val superRed = Recorder()
        AdxCore.showWeldeZoVideoAd(activity, "rv012", playListener = superRed)
        main.idleFor(playTime)
        assertEquals(listOf("error:-10086"), superRed.events)
    }

    @Test
    fun aStoredProtocolClickBlocksTheSplashAndReportsForcedCompliance() {
        val reports = AppServer.shared().state.adx.complianceReports
        val before = reports.size
        SharedPreferencesUtil.putBoolean("KEY_CLICK_LAUNCHER_PROTOCOL", true)
        AdxCore.showSplashAd(rec, rec)
        assertEquals(listOf("error:-10086"), rec.events)
        assertTrue(AdxCore.isClickedLauncherProtocol())
        requests("/api/v3/uploadCompliance") { reports.size > before }
        assertEquals(before + 1, reports.size)
    }
}
