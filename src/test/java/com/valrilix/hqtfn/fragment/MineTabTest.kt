/*
 * Tests the mine tab fragment hosted in a bare FragmentActivity for a registered user. setUp waits
 * until the nickname shows and there is one task row for each GameWorld.TASKS entry. One test
 * walks the tab's links, checking each started activity through opened(), then changes the
 * server's gold and pulls to refresh. The other binds WeChat: WXAPIFactory.installedWeChat is set
 * to a responder that answers each auth request by posting a WeChatAuthEvent, and tearDown clears
 * it.
 */
package com.valrilix.hqtfn.fragment

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import appserver.GameWorld
import com.garvarel.common.dialog.WeChatAuthConfirmDialog
import com.garvarel.common.event.WeChatAuthEvent
import com.garvarel.withdraw.activity.WithdrawRecordActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrilix.hqtfn.activity.FeedbackActivity
import com.valrilix.hqtfn.activity.MainActivity
import com.valrilix.hqtfn.activity.SettingActivity
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runFor
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.function.Consumer

/** The mine tab as the main screen hosts it, on the app's own services and the server stand-in. */
@RunWith(AppTestRunner::class)
class MineTabTest {

    private lateinit var tab: MineTabFragment
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Takes the next recorded start off the application's queue, so each call sees only starts
     * made since the previous call; null if there were none.
     */
    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Before
    fun setUp() {
        registered()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        tab = MineTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Both conditions must hold, since the nickname and the task rows arrive separately;
        // childCount counts attached rows only.
        runUntil { tab.binding.tvNickname.text.isNotEmpty() && tab.binding.rvDailyTask.childCount == GameWorld.TASKS.size }
    }

    @After
    fun tearDown() {
        // installedWeChat is static, so clearing it keeps this test's responder out of later
        // tests.
        WXAPIFactory.installedWeChat = null
    }

    @Test
    fun theTabShowsTheUserAndTheTasksOpensItsPagesAndRefreshesOnAPull() = tab.binding.run {
        val user = serverUser()
        assertEquals(user.nickname, tvNickname.text.toString())
        assertEquals("ID：${user.accountCode}", tvAccountCode.text.toString())
        // A fresh user's balance is 0.
        assertEquals("0", tvBalanceNum.text.toString())
        ivSetting.click()
        assertEquals(SettingActivity::class.java.name, opened())
        tvFunctionAboutUs.click()
        assertEquals(SettingActivity::class.java.name, opened())
        tvFunctionFeedback.click()
        assertEquals(FeedbackActivity::class.java.name, opened())
        tvFunctionWithdrawRecord.click()
        assertEquals(WithdrawRecordActivity::class.java.name, opened())
        tvWithdraw.click()
        // The withdraw link starts MainActivity.
        assertEquals(MainActivity::class.java.name, opened())
        tvFunctionVersionUpgrade.click()
        // The version upgrade entry only shows a toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())

        // Changes only the server's record; the label reaches 1234 only after the pull-to-refresh
        // fetches the user again.
        user.gold = 1234
        srlRefresh.autoRefresh()
        runUntil { tvBalanceNum.text.toString() == "1234" }
    }

    @Test
    fun anUnboundUserIsAskedToBindWeChatThroughTheAvatarAndThenNoMore() = tab.binding.run {
        // An unbound user sees the bind group.
        assertTrue(groupBindWx.isVisible)
        WXAPIFactory.installedWeChat = Consumer { req ->
            EventBus.getDefault().post(WeChatAuthEvent(SendAuth.Resp().apply { code = "wx-1234"; state = (req as SendAuth.Req).state }))
        }
        ivHeadAvatarBoard.click()
        runUntil { ShadowDialog.getLatestDialog() is WeChatAuthConfirmDialog }
        val dialog = ShadowDialog.getLatestDialog() as WeChatAuthConfirmDialog
        // The selector must be ticked before the confirm button is pressed.
        dialog.binding.ivAuthSelector.click()
        dialog.binding.ivAuthOperation.click()
        // The group hides once the bind finishes, and the server then records the account as
        // bound.
        runUntil { !groupBindWx.isVisible }
        assertTrue(serverUser().weChatBound)
        assertEquals("微信用户1234", tvNickname.text.toString())
        assertFalse(dialog.isShowing)

        // After binding, an avatar tap opens nothing new: the latest dialog is still the closed
        // one.
        runFor(1000)
        ivHeadAvatarBoard.click()
        runFor(1000)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
