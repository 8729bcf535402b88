/*
 * Tests the activity tab fragment hosted in a bare FragmentActivity, using the app's own services
 * and test server. The tests cover bubble taps that pay gold, the video donation path, the daily
 * limit, the bubble cooldown, and the entries that open the turntable, sign-in and poverty
 * dialogs. videoDonatePercent pushes a config entry to the front of the app's loaded config list
 * and records it in overrides. channel() sets the ad backend's attribution and compliance answer
 * and reloads AdxCore's channel info, which decides whether groupPoverty shows. tearDown removes
 * the overrides and resets the server's ad answer, because both outlive a single test.
 */
package com.valrilix.hqtfn.fragment

import android.os.Looper
import appserver.AppServer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garvarel.adx.core.AdxCore
import com.garvarel.common.bean.GlobalConfigBean
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.helper.GlobalConfigHelper
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.interfaces.getUserService
import com.garvarel.sign.dialog.SignInDialog
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.activity.TurntableActivity
import com.valrilix.hqtfn.dialog.PovertyWeldeZoDialog
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runFor
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import config.GlobalConfigHolder
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The activity tab as the main screen hosts it, on the app's own services and the server stand-in. */
@RunWith(AppTestRunner::class)
class ActivityTabTest {

    /**
     * Built once per test in setUp; open() puts each fragment into its content view.
     */
    private lateinit var activity: FragmentActivity
    private val refreshes = mutableListOf<RefreshEvent>()
    /**
     * Clicks, then drains the main looper's due tasks so posted work has run.
     */
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The app's loaded global config: an entry put first wins over the server's. */
    @Suppress("UNCHECKED_CAST")
    private val configs: ArrayList<GlobalConfigBean>
        get() = GlobalConfigHelper::class.java.getDeclaredField("globalConfigList\$delegate")
            .apply { isAccessible = true }.let { (it.get(GlobalConfigHolder.config) as Lazy<*>).value as ArrayList<GlobalConfigBean> }
    /**
     * Only the entries this test added, so tearDown removes exactly those from the shared list.
     */
    private val overrides = mutableListOf<GlobalConfigBean>()
    /**
     * Builds GlobalConfigBean(17, …) with percent as its third argument and puts it at index 0.
     * The tests use 0 to keep taps on the direct-pay path and 100 to send them through a video.
     */
    private fun videoDonatePercent(percent: Int) = GlobalConfigBean(17, null, percent, null, null, null).let { overrides += it; configs.add(0, it) }

    @Subscribe
    fun onRefresh(event: RefreshEvent) { refreshes += event }

    @Before
    fun setUp() {
        // frames come with the clock, so the bubbles' endless floating does not move it
        ShadowChoreographer.setPaused(true)
        registered()
        EventBus.getDefault().register(this)
        // setup() takes the host through create, start and resume, so a fragment committed with
        // commitNow attaches to a live activity.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // The list belongs to the process-wide GlobalConfigHolder, so overrides left in it would
        // change later tests.
        configs.removeAll(overrides)
        // Returns the server's ad answer to an empty channel and compliance 0, the same state as
        // channel(false, false).
        AppServer.shared().state.adx.run { ascribeChannel = ""; compliance = 0 }
    }

    /**
     * Uses replace rather than add, so the visibility test can call open() again after each
     * channel change and get a fresh fragment.
     */
    private fun open(): ActivityTabFragment = ActivityTabFragment().also {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
    }

    /** The ad backend's answer for this device, as a start's first ad policy check loads it. */
    private fun channel(attributed: Boolean, compliant: Boolean) {
        AppServer.shared().state.adx.run { ascribeChannel = if (attributed) "ocean" else ""; compliance = if (compliant) 1 else 0 }
        // Clears the cached policy so getChannelInfo asks the backend again instead of keeping an
        // earlier answer.
        AdxCore.channelInfo = null
        AdxCore.getChannelInfo()
    }

    /** Waits for the gold dialog that follows a bubble's reward and closes it; its amount. */
    private fun closeGoldDialog(): String {
        runUntil { ShadowDialog.getLatestDialog() is ThrowMoneySuccessDialog }
        val dialog = ShadowDialog.getLatestDialog() as ThrowMoneySuccessDialog
        // Returns the amount as shown text and dismisses the dialog; callers compare it with the
        // server's gold as a string.
        return dialog.binding.tvThrowAmount.text.toString().also { dialog.dismiss() }
    }

    @Test
    fun aTappedBubblePaysItsRewardIntoTheBalanceAndTheTurntableOpens() {
        videoDonatePercent(0)
        val tab = open()
        tab.binding.bubbleView2.click()
        val gold = closeGoldDialog()
        // For a fresh user the server's gold equals this single reward.
        assertEquals(serverUser().gold.toString(), gold)
        assertEquals(1, serverUser().dailyReceiveFloatingNum)
        // Exactly one refresh is posted, and it carries DAILY_TASK.
        assertEquals(listOf(RefreshTypeEnum.DAILY_TASK), refreshes.map { it.data })
        // Waits for the app's user info to catch up before reading the balance label, which is
        // drawn from it.
        runUntil { getUserService().userInfo.dailyReceiveFloatingNum == 1 }
        assertEquals(gold, tab.binding.userBalance.binding.tvBalanceNum.text.toString())

        tab.binding.ivTurntableBoard.click()
        // The start is recorded on the host activity and is not launched.
        assertEquals(TurntableActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSignInAndPovertyEntriesOpenTheirDialogs() {
        // Attributed but not compliant, the one combination the last test does not show as hiding
        // groupPoverty.
        channel(attributed = true, compliant = false)
        // as the launcher's third-party start does
        WeldeZoCoreLocator.getWeldeZoCore().initWeldeZoCore(RuntimeEnvironment.getApplication())
        val tab = open()
        assertEquals(View.VISIBLE, tab.binding.groupPoverty.visibility)
        tab.binding.ivSignInBoard.click()
        runUntil { ShadowDialog.getLatestDialog() is SignInDialog }
        ShadowDialog.getLatestDialog().dismiss()
        tab.binding.ivPovertyBoard.click()
        runUntil { ShadowDialog.getLatestDialog() is PovertyWeldeZoDialog }
    }

    @Test
    fun aClaimedBubbleFliesToTheCatThenRestsFifteenSecondsIgnoringTaps() {
        videoDonatePercent(0)
        val bubble = open().binding.bubbleView1
        assertEquals("捐赠", bubble.binding.tvDonateName.text.toString())
        bubble.click()
        // Polls in 50 ms steps so the cooldown is caught at its start, while the label still reads
        // 15 seconds.
        runUntil(step = 50) { bubble.isCooling() }
        assertEquals(" 15S ", bubble.binding.tvDonateName.text.toString())
        closeGoldDialog()
        bubble.click()
        // A tap during cooldown pays nothing: two seconds later the server still counts one
        // bubble.
        runFor(2000)
        assertTrue(bubble.isCooling())
        assertEquals(1, serverUser().dailyReceiveFloatingNum)
        // Together with the earlier 2 s this is 16 s after the claim, past the 15 s rest, so the
        // bubble is active and labelled again.
        runFor(14000)
        assertFalse(bubble.isCooling())
        assertEquals("捐赠", bubble.binding.tvDonateName.text.toString())
    }

    @Test
    fun atTheConfiguredPercentATapDonatesThroughAVideo() {
        videoDonatePercent(100)
        // Gives the user 500 gold; the donation must leave the server's balance below that.
        serverUser().gold = 500
        runBlocking { getUserService().requestUserInfo() }
        open().binding.bubbleView3.click()
        runUntil { ShadowDialog.getLatestDialog() is ThrowMoneySuccessDialog }
        // One video watched and one bubble counted.
        assertEquals(1, serverUser().totalVideoNum)
        assertEquals(1, serverUser().dailyReceiveFloatingNum)
        assertTrue(serverUser().gold < 500)
    }

    @Test
    fun atTheDailyLimitTheBubblesRestAndATapOnlySaysSo() {
        // Puts the server's count at the configured daily limit and reloads the app's copy before
        // opening.
        serverUser().dailyReceiveFloatingNum = GlobalConfigHolder.get().dailyFloatingLimit
        runBlocking { getUserService().requestUserInfo() }
        val bubble = open().binding.bubbleView4
        assertEquals("明日再来", bubble.binding.tvDonateName.text.toString())
        bubble.click()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_receive_num_limited), ShadowToast.getTextOfLatestToast())
        // A second later there is still no gold and no refresh event: the tap only showed the
        // toast.
        runFor(1000)
        assertEquals(0, serverUser().gold)
        assertTrue(refreshes.isEmpty())
    }

    @Test
    fun thePovertyEntryShowsOnlyOnAnAttributedChannelThatIsNotCompliant() {
        // The default server state (empty channel, compliance 0) hides the group, and so do
        // compliant or unattributed answers.
        assertEquals(View.GONE, open().binding.groupPoverty.visibility)
        channel(attributed = true, compliant = true)
        assertEquals(View.GONE, open().binding.groupPoverty.visibility)
        channel(attributed = false, compliant = false)
        assertEquals(View.GONE, open().binding.groupPoverty.visibility)
    }
}
