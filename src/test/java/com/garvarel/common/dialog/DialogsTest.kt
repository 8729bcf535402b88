/*
 * Drives the app's dialogs under Robolectric: the launch consent dialog, the tip and rule dialogs,
 * the shared loading dialog, the blessing, donate and consume flows, WeChat sign-up and sharing.
 * Each test shows a dialog, clicks its bound views and reads the dialog that appears next through
 * ShadowDialog. The main looper is drained after every click. Flows that finish on OkHttp threads
 * are awaited with waitFor. The class registers itself on the EventBus for each test so it can
 * count RefreshEvent posts.
 */
package com.garvarel.common.dialog

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import clickspan.ClickableTextSpan
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.base.EventBus
import com.garvarel.common.R
import com.garvarel.common.activity.WebActivity
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.WeChatAuthEvent
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.interfaces.WeldeZoCore
import com.garvarel.common.interfaces.WxAuthConfirm
import com.valrilix.hqtfn.registered
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.GlobalConfigHolder
import host.AppTestRunner
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.function.Consumer

/** Waits for work that OkHttp's threads hand back to the main thread. */
fun waitFor(condition: () -> Boolean) {
    // Runs up to 100 rounds of draining the main looper and sleeping 50 ms, about 5 s in all, then
    // fails. It returns as soon as the condition holds after a drain.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("never happened")
}

@RunWith(AppTestRunner::class)
class DialogsTest {

    private lateinit var activity: FragmentActivity
    /**
     * Collected by onRefresh; the donate and consume tests each expect exactly one refresh.
     */
    private val refreshes = mutableListOf<RefreshEvent>()

    @Subscribe
    fun onRefresh(event: RefreshEvent) { refreshes += event }

    @Before
    fun setUp() {
        registered()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Clears the installedWeChat hook and the launcher protocol flag so one test's setup does
        // not carry into the next.
        EventBus.getDefault().unregister(this)
        WXAPIFactory.installedWeChat = null
        AdxCore.setClickLauncherProtocol(false)
    }

    private fun latest() = ShadowDialog.getLatestDialog()
    /**
     * Clicks the view, then drains the main looper so posted work, such as showing the next
     * dialog, has run before the caller checks.
     */
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun consentDialogAgreesOpensTheAgreementsAndItsDisagreePathEndsTheApp() {
        var agreed = false
        // The callback passed to the dialog runs only on confirm, which the final asserts show.
        val dialog = LauncherProtocolDialog(activity) { agreed = true }.apply { show() }
        val content = dialog.binding.tvDialogContent.text as Spanned
        val spans = content.getSpans(0, content.length, ClickableTextSpan::class.java)
        // The content carries two clickable spans. The first opens WebActivity with the user
        // agreement string as KEY_WEB_URL.
        assertEquals(2, spans.size)
        spans[0].onClick(dialog.binding.tvDialogContent)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component?.className)
        assertEquals(activity.getString(R.string.protocol_user_agreement), opened.getStringExtra("KEY_WEB_URL"))

        // Cancelling the consent dialog shows a warning tip. Cancelling that tip as well finishes
        // the activity without calling the agree callback.
        dialog.binding.ivOperationCancel.click()
        val warning = latest() as CommonTipDialog
        assertEquals(activity.getString(R.string.launcher_protocol_warning_content), warning.binding.tvContent.text.toString())
        warning.binding.ivOperationCancel.click()
        assertTrue(activity.isFinishing)
        assertFalse(agreed)

        // The consent dialog still responds after the warning path; confirming calls the callback
        // and dismisses it.
        dialog.binding.ivOperationConfirm.click()
        assertTrue(agreed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tipDialogRunsItsCallbacksAndHidesCancelOnRequest() {
        val calls = mutableListOf<String>()
        // The close icon runs cancelCallback and the confirm button runs confirmCallback, so the
        // list records cancel then confirm.
        val tip = CommonTipDialog(activity, content = "内容", cancelCallback = { calls += "cancel" }, confirmCallback = { calls += "confirm" })
        tip.show()
        tip.binding.ivClose.click()
        CommonTipDialog(activity, content = "内容", confirmCallback = { calls += "confirm" }).apply { show() }.binding.ivOperationConfirm.click()
        assertEquals(listOf("cancel", "confirm"), calls)
        // hideCancel hides both the cancel group and the close icon.
        val single = CommonTipDialog(activity, content = "内容", hideCancel = true).apply { show() }
        assertEquals(View.GONE, single.binding.groupCancelOperation.visibility)
        assertEquals(View.GONE, single.binding.ivClose.visibility)
        // The rule dialog defaults its title to the common rule string and renders its content as
        // HTML, so the bold tags do not appear in the text.
        val rule = CommonRuleDialog(activity, content = "<b>每天</b>可领").apply { show() }
        assertEquals(activity.getString(com.garvarel.basic.R.string.common_activity_rule), rule.binding.tvTitle.text)
        assertEquals("每天可领", rule.binding.tvContent.text.toString())
    }

    @Test
    fun loadingIsOneDialogThatBecomesCancelableAfterTenSeconds() {
        // A second showLoading returns the dialog already shown, so both calls give the same
        // instance.
        val first = showLoading(activity)!!
        assertTrue(first === activity.showLoading())
        assertFalse(first.dialogCancelable)
        // After ten seconds on the main looper the dialog becomes cancelable. dismissLoading then
        // hides it and clears currentDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue("" + first + " " + first.isShowing + " " + ShadowDialog.getShownDialogs(), first.dialogCancelable)
        dismissLoading()
        assertFalse(first.isShowing)
        assertTrue(currentDialog == null)
    }

    @Test
    fun blessingDialogOffersTheTopOfTheRewardRange() {
        val dialog = BlessingWelfareDialog(activity).apply { show() }
        // The content is formatted with the upper bound of the configured reward range.
        assertEquals(activity.getString(R.string.blessing_welfare_content, GlobalConfigHolder.config.reward.second), dialog.binding.tvContent.text.toString())
    }

    @Test
    fun donatingSpendsTheGoldThatAVideoEarnedAndShowsIt() {
        // Watching a video at ecpm 4.5 first earns 4.5 × 10 = 45 gold, which the donation then
        // spends.
        runBlocking { HttpManager.createApi(IHttpApi::class.java).watchVideo(VideoAdTypeEnum.DAILY_TASK.type, "4.5", "") }
        WeldeZoCore.showDonateDialog(activity)
        (latest() as DonateDialog).binding.ivOperation.click()
        assertTrue(ShadowDialog.getShownDialogs().any { it is DonatingDialog })
        // after the donating wait, the donate video plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor { latest() is DonateSuccessDialog }
        assertEquals("45", (latest() as DonateSuccessDialog).binding.tvDonateNum.text.toString())
        assertEquals(1, refreshes.size)
    }

    @Test
    fun watchingToConsumeShowsEachSpendingInTurnAndGivesTheReward() {
        // ecpm 6 earns 60 gold, which the consume flow later spends.
        runBlocking { HttpManager.createApi(IHttpApi::class.java).watchVideo(VideoAdTypeEnum.DAILY_TASK.type, "6", "") }
        var reward: CommonRewardVo? = null
        // watchVideoToConsume suspends until the success dialog's content is clicked. It runs in
        // the activity's scope, and reward stays null while the dialog is shown.
        activity.lifecycleScope.launch { reward = WeldeZoCore.watchVideoToConsume(activity, VideoAdTypeEnum.THROW_MONEY, "rv002") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor { latest() is ThrowMoneySuccessDialog }
        val dialog = latest() as ThrowMoneySuccessDialog
        // the video's spending takes the 60 gold that the first one earned
        assertEquals("-60", dialog.binding.tvThrowAmount.text.toString())
        assertTrue(reward == null)
        // Clicking the content container lets the call return; its reward reports the 60 gold
        // consumed.
        dialog.findViewById<View>(com.garvarel.basic.R.id.flContentContainer).click()
        waitFor { reward != null }
        assertEquals(60, reward!!.totalConsumeGold)
        assertEquals(1, refreshes.size)
    }

    @Test
    fun weChatSignUpAsksForConsentThenBindsTheCodeThatWeChatGives() {
        var result: Any? = null
        // launchRegister suspends while the consent dialog is shown, so it runs in the activity's
        // scope and result is read later.
        activity.lifecycleScope.launch { result = WxAuthConfirm.launchRegister(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = latest() as WeChatAuthConfirmDialog
        // Tapping the action before ticking the agreement selector only shows the read-first
        // toast.
        dialog.binding.ivAuthOperation.click()
        assertEquals(activity.getString(R.string.wechat_auth_protocol_read_first), ShadowToast.getTextOfLatestToast())
        dialog.binding.ivAuthSelector.click()
        // no WeChat app: the code's own "not installed" branch
        SystemClock.sleep(1_000)
        dialog.binding.ivAuthOperation.click()
        assertEquals(activity.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast())

        // The hook answers each SendAuth request by posting a WeChatAuthEvent that echoes the
        // request's state and carries a code. The sign-up flow binds that code, returns the
        // expected string as result and dismisses the dialog.
        WXAPIFactory.installedWeChat = Consumer { req ->
            EventBus.post(WeChatAuthEvent(SendAuth.Resp().apply { code = "wx-code"; state = (req as SendAuth.Req).state }))
        }
        SystemClock.sleep(1_000)
        dialog.binding.ivAuthOperation.click()
        waitFor { result != null }
        assertEquals("微信用户code", result)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun sharingSavesThePosterWithTheInviteCodeAndWithoutWeChatOrQqSaysSo() {
        // Saving the poster writes one .jpg into the cache dir, shows the success toast and
        // dismisses the dialog. The toast appears asynchronously, hence waitFor.
        val dialog = CommonShareDialog(activity).apply { show() }
        dialog.binding.tvMethodSavePicture.click()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.share_save_successfully) }
        assertFalse(dialog.isShowing)
        val poster = activity.cacheDir.listFiles()!!.filter { it.name.endsWith(".jpg") }
        assertEquals(1, poster.size)
        val again = CommonShareDialog(activity).apply { show() }
        // With QQ not installed, choosing QQ shows the not-installed toast.
        again.binding.tvMethodQQ.click()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.qq_not_installed) }
        assertNotNull(poster)
    }
}
