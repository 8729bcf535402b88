/*
 * Runs NewbieViewModel in a bare FragmentActivity against the test server, under Robolectric's
 * native graphics mode. The first test launches the suspending startNewbie chain in the activity's
 * lifecycle scope. It steps through the chain's dialogs in order (conversation, scratch card,
 * welfare) and checks the server's gold and the user's welfare flag once the chain returns. The
 * second test calls showBlessingWelfareDialog twice and checks that the second call neither shows
 * a dialog nor pays. Dialogs are found through ShadowDialog's latest dialog, and time moves by
 * idling the paused main looper.
 */
package com.garvarel.newbie.viewmodel

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garvarel.common.dialog.BlessingWelfareDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getUserService
import com.garvarel.newbie.dialog.NewbieConversationDialog
import com.garvarel.newbie.dialog.NewbieScratchDialog
import com.garvarel.newbie.dialog.NewbieWelfareDialog
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runFor
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewbieViewModelTest {

    private lateinit var activity: FragmentActivity
    private lateinit var viewModel: NewbieViewModel
    private val server get() = serverUser()
    private fun latest() = ShadowDialog.getLatestDialog()
    /**
     * Unlike a loop of steps, this is one idleFor jump of n seconds.
     */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    @Before
    fun setUp() {
        registered()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the home chain's newbie step finds it
        viewModel = ViewModelProvider(activity)[NewbieViewModel::class.java]
    }

    @Test
    fun theGuideTalksLineByLineThenTheScratchCardClaimsTheWelfareThroughAVideo() {
        var done = false
        // done turns true only after startNewbie returns, which is checked last, after the welfare
        // dialog has appeared.
        activity.lifecycleScope.launch {
            viewModel.startNewbie(activity)
            done = true
        }
        waitFor { latest() is NewbieConversationDialog }
        val talk = latest() as NewbieConversationDialog
        val lines = mutableListOf<String>()
        // Each pass gives the current line three seconds, records it only if the continue hint is
        // showing, then taps to go on. The loop ends once the dialog is no longer showing.
        while (talk.isShowing) {
            seconds(3)
            if (talk.binding.tvClickToContinue.visibility == View.VISIBLE) lines += talk.binding.tvContent.text.toString()
            talk.binding.ivDialogBg.performClick()
        }
        assertEquals(4, lines.size)
        assertEquals("你好呀，我是你的招财猫！", lines.first())

        waitFor { latest() is NewbieScratchDialog }
        val scratch = latest() as NewbieScratchDialog
        scratch.binding.ivDialogBg.performClick()
        // The tap starts the claim, which ends with 1888 gold at the server.
        runUntil { server.gold == 1888 }
        // the claim plays the scratch animation; Robolectric plays no animated image to its end, which closes the card
        waitFor { (scratch.binding.ivScratchAnim.drawable as AnimatedImageDrawable).isRunning }
        // another tap while the animation plays starts no second claim (no second video)
        val videos = server.todayVideoNum
        // A real one-second wait, so the second tap lands while the animation is still running.
        SystemClock.sleep(1_000)
        scratch.binding.ivDialogBg.performClick()
        // Gives eight seconds for any second video to be counted before the count is compared.
        runFor(8_000)
        assertEquals(videos, server.todayVideoNum)
        // Dismissing by hand lets the chain go on to the welfare dialog.
        scratch.dismiss()
        waitFor { latest() is NewbieWelfareDialog }
        assertEquals("1888", (latest() as NewbieWelfareDialog).binding.tvMoneyNum.text.toString())
        waitFor { done }
        // the user service takes the welfare: the user is no longer new
        assertEquals(1, getUserService().userInfo.newWelfareFlag)
        assertEquals(1888, getUserService().userInfo.gold)
    }

    @Test
    fun theBlessingIsClaimedOnceADay() {
        viewModel.showBlessingWelfareDialog(activity)
        waitFor { latest() is BlessingWelfareDialog }
        // the low end of the reward range (config 19)
        assertEquals(50, server.gold)
        val first = latest()
        first.dismiss()
        viewModel.showBlessingWelfareDialog(activity)
        // Twenty rounds of idling plus 50 ms of real sleep, about one second in all, give any
        // background request time to finish before the checks.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // An identity check: the latest dialog is still the dismissed first one, so the second
        // call opened nothing.
        assertTrue(latest() === first)
        assertEquals(50, server.gold)
    }
}
