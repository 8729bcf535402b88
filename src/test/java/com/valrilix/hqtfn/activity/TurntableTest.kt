/*
 * Drives the turntable screen end to end against the app's test server. Each test opens the screen
 * through AppRouter and waits until the eight prize names match TurntableEndpoints.prizes in
 * order. It then starts a draw and hands the ending to finishDraw, which finds the won prize from
 * the gold dialog's amount and checks the wheel's final rotation for it. One test spends a free
 * draw and checks that back does not close the screen while the wheel turns. The other starts with
 * no free draws, so the draw goes through a reward video, and it also opens the rule dialog.
 */
package com.valrilix.hqtfn.activity

import android.os.Looper
import android.view.View
import appserver.TurntableEndpoints
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.started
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class TurntableTest {

    /**
     * Filled by onRefresh only while this instance is registered, between setUp and tearDown.
     */
    private val refreshes = mutableListOf<RefreshEvent>()
    /**
     * Runs whatever the click queued on the paused main looper, so its effects are in place before
     * the next assertion.
     */
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Subscribe
    fun onRefresh(event: RefreshEvent) { refreshes += event }

    @Before
    fun setUp() {
        // The draw is paid to this user, and serverUser() reads that user's server record.
        registered()
        // The default bus is shared by the whole process, so tearDown must unregister this
        // instance or it would keep collecting events from later tests.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    /** Opens the turntable and waits for its eight prizes. */
    private fun open(): TurntableActivity {
        // Opens through the router as the app does, then takes the started TurntableActivity.
        AppRouter.openTurntable()
        val screen = started(TurntableActivity::class.java).get()
        // Waits on the last name only; the assertion below then checks all eight at once.
        waitFor { screen.binding.tvConfigName8.text.isNotEmpty() }
        // Looks the labels up by resource name tvConfigName1 to tvConfigName8, so prizes[i] must
        // show in tvConfigName(i+1).
        assertEquals(TurntableEndpoints.prizes.map { it.name }, (1..8).map { screen.findViewById<android.widget.TextView>(
            screen.resources.getIdentifier("tvConfigName$it", "id", screen.packageName)).text.toString() })
        return screen
    }

    /** Waits for the wheel to stop and for the gold dialog that follows, then closes it; the prize won. */
    private fun TurntableActivity.finishDraw(): TurntableEndpoints.Prize {
        // Callers must first run the clock past the 3 s spin, or this wait never sees the dialog.
        waitFor { ShadowDialog.getLatestDialog() is ThrowMoneySuccessDialog }
        // the dialog shows the prize's gold
        val gold = (ShadowDialog.getLatestDialog() as ThrowMoneySuccessDialog).binding.tvThrowAmount.text.toString().toInt()
        // single() throws unless exactly one prize has this gold, so prize gold amounts must be
        // distinct.
        val prize = TurntableEndpoints.prizes.single { it.gold == gold }
        // the wheel stopped with the prize's sector under the pointer
        assertEquals(2f + 5 * 360 - (prize.id - 1) * 45, binding.ivPanel.rotation, 0.01f)
        ShadowDialog.getLatestDialog().dismiss()
        // Lets the dismissal's callbacks run before the caller checks the labels and refresh
        // events.
        shadowOf(Looper.getMainLooper()).idle()
        return prize
    }

    @Test
    fun aFreeDrawSpinsToThePrizePaysItAndHoldsTheScreenMeanwhile() {
        val screen = open()
        // A fresh user starts with three free draws.
        assertEquals("今日免费次数：3", screen.binding.tvAvailableOpportunity.text.toString())
        screen.binding.ivOperation.click()
        // Gold reaching the app's user service means the draw is paid while the spin's clock has
        // not yet moved, so back is pressed mid-spin.
        waitFor { getUserService().userInfo.gold > 0 }
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        // Three seconds of clock, the spin's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val prize = screen.finishDraw()
        // the server paid the prize
        assertEquals(prize.gold, serverUser().gold)
        // The server's free count drops from 3 to 2, and the label follows.
        assertEquals(2, serverUser().dailyLuckyTurntableCount)
        assertEquals("今日免费次数：2", screen.binding.tvAvailableOpportunity.text.toString())
        // Exactly one RefreshEvent is posted for the draw.
        assertEquals(1, refreshes.size)
        screen.onBackPressedDispatcher.onBackPressed()
        // Once the wheel has stopped, back closes the screen as usual.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoFreeDrawLeftADrawPlaysAVideoAndTheRuleIsShown() {
        serverUser().dailyLuckyTurntableCount = 0
        // Reloads the app's copy of the user so the screen opens with zero draws left.
        runBlocking { getUserService().requestUserInfo() }
        val screen = open()
        screen.binding.ivRule.click()
        waitFor { ShadowDialog.getLatestDialog() is CommonRuleDialog }
        assertTrue((ShadowDialog.getLatestDialog() as CommonRuleDialog).binding.tvContent.text.contains("免费抽奖次数"))
        ShadowDialog.getLatestDialog().dismiss()

        // With no free draws left, the pointer starts a reward video before the wheel turns.
        screen.binding.ivPointer.click()
        // the reward video plays for 5 s, then the wheel turns for 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The wheel's 3 s is run only after the server has counted exactly one video.
        waitFor { serverUser().totalVideoNum == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val prize = screen.finishDraw()
        // the server paid the prize
        assertEquals(prize.gold, serverUser().gold)
        // The free count stays at zero after a video draw.
        assertEquals(0, serverUser().dailyLuckyTurntableCount)
    }
}
