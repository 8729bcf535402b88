/*
 * Follows LauncherActivity through first and later starts: the consent dialog, registration, the
 * splash ad, invite codes on the clipboard, and the cases that keep the launcher open. Those cases
 * are a failed registration, a banned user, and logged-out users who must authorise through
 * WeChat. launchAgain marks consent as given and the splash as forbidden, so a later start goes
 * straight to registration and routing. server is the shared app server's state, whose users are
 * looked up by device id. WeChat sign-in is driven by setting WXAPIFactory.installedWeChat to a
 * callback, which tearDown resets to null after every test.
 */
package com.valrilix.hqtfn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.view.View
import androidx.core.view.isVisible
import appserver.AppServer
import clickspan.ClickableTextSpan
import com.garvarel.adx.core.AdxCore
import com.garvarel.adx.activity.SplashAdxActivity
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.basic.util.getDeviceId
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.dialog.LauncherProtocolDialog
import com.garvarel.common.event.WeChatAuthEvent
import com.garvarel.common.interfaces.getUserService
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.runFor
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.util.PrivacyPolicyUtil
import config.GlobalConfigHolder
import host.AppTestRunner
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.function.Consumer

@RunWith(AppTestRunner::class)
class LauncherTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = AppServer.shared().state
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @After
    fun tearDown() {
        WXAPIFactory.installedWeChat = null
    }

    /** A later start: the consent given and the splash shown before. */
    private fun launchAgain(): LauncherActivity {
        PrivacyPolicyUtil.setProtocolAgreed(true)
        // With KEY_SPLASH_AD_FORBID set, the start requests no splash activity, which leaves the
        // start intents for the screen the launcher routes to.
        SharedPreferencesUtil.putBoolean("KEY_SPLASH_AD_FORBID", true)
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }

    @Test
    fun aFirstStartAsksForConsentRegistersShowsTheSplashOnceAndGoesOn() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as LauncherProtocolDialog).binding.ivOperationConfirm.click()
        // Confirming consent stores the agreement and lets the start go on.
        assertTrue(PrivacyPolicyUtil.isAgreed())
        var splash: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns, so the first non-null one is kept
        // for building the splash.
        runUntil { shadowOf(app).nextStartedActivity?.also { splash = it } != null }
        assertEquals(SplashAdxActivity::class.java.name, splash!!.component?.className)
        // registered, with the server's global config kept
        assertEquals(server.userOf("", getDeviceId()).accountCode, getUserService().userInfo.accountCode)
        // 3 is the navigation click interval from the server's config, now held in
        // GlobalConfigHolder and also stored in the GlobalConfigBean table.
        assertEquals(3, GlobalConfigHolder.get().navigationClickInterval)
        assertTrue(getAppDatabase(app).openHelper.readableDatabase.query("SELECT * FROM GlobalConfigBean").use { it.count } > 0)
        val ad = Robolectric.buildActivity(SplashAdxActivity::class.java, splash).setup()
        // Six seconds of main-looper time run with the splash up; once it is destroyed, the
        // launcher finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ad.pause().stop().destroy()
        runUntil { launcher.isFinishing }

        // the next start asks nothing and shows no splash
        val again = launchAgain()
        runUntil { again.isFinishing }
        assertTrue(ShadowDialog.getShownDialogs().none { it is LauncherProtocolDialog && it.isShowing })
        // Drains every remaining start intent and checks that none is the splash activity.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SplashAdxActivity::class.java.name })
    }

    @Test
    fun anAgreementLinkOpenedAtConsentMakesTheStartReportCompliance() {
        // The size is taken before the start, because the list may already hold reports.
        val reports = server.adx.complianceReports
        val before = reports.size
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog() as LauncherProtocolDialog
        val content = consent.binding.tvDialogContent.text as Spanned
        try {
            // Clicking the first clickable span in the consent text counts as opening an agreement
            // link before consenting.
            content.getSpans(0, content.length, ClickableTextSpan::class.java)[0].onClick(consent.binding.tvDialogContent)
            consent.binding.ivOperationConfirm.click()
            runUntil { reports.size > before }
            // its ads blocked, the start goes on without the splash
            runUntil { launcher.isFinishing }
        } finally {
            // The link-clicked flag on AdxCore is cleared in finally, so later starts are not
            // treated as having clicked a link.
            AdxCore.setClickLauncherProtocol(false)
        }
    }

    @Test
    fun refusingConsentEndsTheAppBeforeAnythingStarts() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as LauncherProtocolDialog).binding.ivOperationCancel.click()
        (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.ivOperationCancel.click()
        // Refusing consent and then cancelling the follow-up tip dialog finishes the launcher with
        // no agreement stored and no registration, so the account code stays empty.
        assertTrue(launcher.isFinishing)
        assertFalse(PrivacyPolicyUtil.isAgreed())
        assertEquals("", getUserService().userInfo.accountCode)
    }

    @Test
    fun aFailedRegistrationStaysOnTheLauncher() {
        // With the server's down flag set, registration never succeeds; the flag is reset in
        // finally because the server is shared between tests.
        AppServer.shared().down = true
        try {
            val launcher = launchAgain()
            // runFor is used instead of runUntil because the test shows that nothing happens
            // within three seconds.
            runFor(3000)
            assertFalse(launcher.isFinishing)
            // A failed registration does not show the WeChat sign-in group either.
            assertFalse(launcher.binding.groupAuthLogin.isVisible)
            assertEquals("", getUserService().userInfo.accountCode)
        } finally {
            AppServer.shared().down = false
        }
    }

    @Test
    fun aBannedUserStaysOnTheLauncher() {
        // The ban is set on this device's server user before the start, so registration brings
        // back a banned flag of 1.
        server.userOf("", getDeviceId()).banned = true
        val launcher = launchAgain()
        runUntil { getUserService().userInfo.bannedFlag == 1 }
        // Three more seconds after the ban arrives show the launcher still not finishing.
        runFor(3000)
        assertFalse(launcher.isFinishing)
    }

    @Test
    fun aLoggedOutUserSignsInAgainThroughWeChat() {
        // A user who is bound, logged out and once logged out gets the WeChat sign-in prompt with
        // the logged-off text.
        server.userOf("", getDeviceId()).apply { weChatBound = true; loggedOut = true; onceLoggedOut = true }
        val launcher = launchAgain()
        runUntil { launcher.binding.groupAuthLogin.isVisible }
        assertEquals(app.getString(R.string.tips_logged_off), launcher.binding.tvAuthDesc.text.toString())
        // The callback answers the auth request at once with a code and the request's own state,
        // so the response matches the request that was sent.
        WXAPIFactory.installedWeChat = Consumer { req ->
            EventBus.getDefault().post(WeChatAuthEvent(SendAuth.Resp().apply { code = "wx-5678"; state = (req as SendAuth.Req).state }))
        }
        launcher.binding.ivAuthOperation.click()
        runUntil { launcher.isFinishing }
        // Signing in again clears the logged-out mark on the server.
        assertFalse(serverUser().loggedOut)
    }

    @Test
    fun aNeverBoundUserOnceLoggedOutIsAskedToAuthorise() {
        // A user who was once logged out but never bound gets the authorisation-failure text
        // instead of the logged-off text.
        server.userOf("", getDeviceId()).onceLoggedOut = true
        val launcher = launchAgain()
        runUntil { launcher.binding.groupAuthLogin.isVisible }
        assertEquals(app.getString(R.string.tips_notification_auth_failure), launcher.binding.tvAuthDesc.text.toString())
    }

    @Test
    fun anInviteCodeOnTheClipboardBindsTheInviterOnlyInItsFormat() {
        val inviter = server.userOf("", "inviter-device")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Plain "invite <code>" text lacks the #invite-register| prefix and the |# end, so no
        // inviter is bound.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "invite ${inviter.inviteCode}"))
        val first = launchAgain()
        runUntil { first.isFinishing }
        assertNull(serverUser().inviter)
        // the prefix followed at once by the end marker holds no code: the start goes on, with no crash
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected instead of ending the run, so a crash
        // from parsing the empty code shows up in the assertion; the old handler is restored in
        // finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText("", "#invite-register|#"))
            val empty = launchAgain()
            runUntil { empty.isFinishing }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(serverUser().inviter)

        // Only the framed format binds the inviter, and it is bound after the start, hence the
        // wait on the server user.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "#invite-register|${inviter.inviteCode}|#"))
        val second = launchAgain()
        runUntil { second.isFinishing }
        runUntil { serverUser().inviter == inviter }
    }
}
