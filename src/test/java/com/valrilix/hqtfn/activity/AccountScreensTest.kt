/*
 * Drives the account screens reached from settings through clicks: settings, the test page,
 * account cancellation, user info and invites. Each check covers both the views and the app
 * server's record of the user. Every test starts from registered(), so a device user exists.
 * started() takes the next start intent the app requested and builds it, so its calls must follow
 * the order in which screens are opened.
 */
package com.valrilix.hqtfn.activity

import android.os.Looper
import android.view.View
import com.garvarel.basic.constant.isLocalAdSwitchOn
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.common.activity.WebActivity
import com.garvarel.common.bean.isLoggedOut
import com.garvarel.common.dialog.CommonShareDialog
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.started
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import routing.Router
import config.DebugConfig

@RunWith(AppTestRunner::class)
class AccountScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Idling after the click lets any work the click posted to the main looper run before the next
     * assertion.
     */
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Before
    fun setUp() {
        // A registered user is needed because the screens and serverUser() both rely on its
        // account code.
        registered()
    }

    /** Binds this device's account to WeChat on the server, as a WeChat sign-in does. */
    private fun bindWeChat() = runBlocking { getUserService().bindWeChat("wx-1234") }

    @Test
    fun settingsShowTheVersionOpenTheAgreementsAndLogOutABoundAccount() {
        // The returned nickname 微信用户1234 is the one the user page later shows for this binding.
        assertEquals("微信用户1234", bindWeChat())
        AppRouter.openSetting()
        val settings = started(SettingActivity::class.java).get()
        assertEquals(ChannelUtil.getVersionName(), settings.binding.tvVersion.text.toString())
        settings.binding.tvUserAgreement.click()
        // Start intents are consumed in order, so the user-agreement WebActivity is taken before
        // the privacy link is clicked; the URL travels in the KEY_WEB_URL extra.
        assertEquals(app.getString(R.string.user_agreement), started(WebActivity::class.java).get().intent.getStringExtra("KEY_WEB_URL"))
        settings.binding.tvPrivacyAgreement.click()
        assertEquals(app.getString(R.string.user_privacy), started(WebActivity::class.java).get().intent.getStringExtra("KEY_WEB_URL"))

        settings.binding.tvLogOut.click()
        (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.ivOperationConfirm.click()
        // Logout finishes asynchronously, so the test waits for the local user info to be flagged
        // before it reads the server's record.
        waitFor { getUserService().userInfo.isLoggedOut }
        assertTrue(serverUser().loggedOut)
        // a signed-out user starts again from the launcher
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The back icon still finishes settings after the logout has sent the app to the launcher.
        settings.binding.ivBack.click()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun anUnboundAccountHasNoLogoutAndOnlyADebugBuildsLogoOpensTheTestPage() {
        AppRouter.openSetting()
        val settings = started(SettingActivity::class.java).get()
        // An account never bound to WeChat shows neither logout entry.
        assertFalse(settings.binding.tvLogOut.isShown || settings.binding.tvAccountLogout.isShown)
        // the release build's logo opens nothing; a debug build's opens the test page
        settings.binding.ivLogo.click()
        // A null nextStartedActivity means no start was requested, so the logo click opened
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // The debug flag is set back in finally, so a failure here cannot leave later tests
        // running as a debug build.
        DebugConfig.getInstance().init(true)
        try {
            AppRouter.openSetting()
            started(SettingActivity::class.java).get().binding.ivLogo.click()
        } finally {
            DebugConfig.getInstance().init(false)
        }
        // The test page's ad switch starts selected; clicking it clears the selection and turns
        // the local ad switch off.
        val test = started(AppTestActivity::class.java).get()
        assertTrue(test.binding.tvAdSwitch.isSelected)
        assertTrue(test.binding.tvComplianceInfo.text.contains(ChannelUtil.getChannel()))
        test.binding.tvAdSwitch.click()
        waitFor { !test.binding.tvAdSwitch.isSelected }
        assertFalse(isLocalAdSwitchOn())
    }

    @Test
    fun cancellingTheAccountClearsItAndSignsOut() {
        bindWeChat()
        // Setting 300 gold first lets the test see cancellation reset the local balance to 0.
        serverUser().gold = 300
        AppRouter.openSetting()
        started(SettingActivity::class.java).get().binding.tvAccountLogout.click()
        started(AccountCancellationActivity::class.java).get().binding.tvConfirmOperation.click()
        waitFor { getUserService().userInfo.isLoggedOut }
        assertEquals(0, getUserService().userInfo.gold)
        // Cancellation also removes the WeChat binding on the server.
        assertFalse(serverUser().weChatBound)
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theUserPageShowsTheAccountAndItsWeChat() {
        // The user page is opened by its route path, which shows that the path resolves to
        // UserInfoActivity.
        Router.build("/app/info").start()
        val user = started(UserInfoActivity::class.java).get()
        assertEquals(getUserService().userInfo.accountCode, user.binding.tvAccountCode.text.toString())
        assertEquals(app.getString(R.string.our_app_unbound), user.binding.tvWechatStatus.text.toString())
        bindWeChat()
        // The binding happens while the page is shown, so the looper is drained to let the page
        // update before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("微信用户1234", user.binding.tvNickname.text.toString())
        assertEquals(app.getString(R.string.account_bound), user.binding.tvWechatStatus.text.toString())
    }

    @Test
    fun invitingSharesAndListsTheFriends() {
        Router.build("/app/invite-friend").start()
        val invite = started(InviteFriendActivity::class.java).get()
        invite.binding.ivInviteOperation.click()
        // Because started() then expects MyFriendListActivity as the next start, the share button
        // must only show the dialog and start no activity.
        assertTrue(ShadowDialog.getLatestDialog() is CommonShareDialog)
        invite.binding.tvMyFriend.click()
        started(MyFriendListActivity::class.java)
    }
}
