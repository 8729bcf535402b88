/*
 * Checks the withdraw tab fragment hosted in a bare FragmentActivity. setUp gives the server user
 * 4321 gold, refreshes the user, attaches the fragment and waits until four tier rows are present.
 * list measures and lays out the RecyclerView on every call, so rows rebound after a reload still
 * have view holders, and row binds the item layout over the holder at a position. The tests cover
 * the balance and tier display, reloads on pull-to-refresh and after a day passes, the rule and
 * donate icons, and a tier whose clock-in condition is met by watching videos from its dialog.
 */
package com.garvarel.withdraw

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.WithdrawEndpoints
import com.airbnb.lottie.LottieDrawable
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.dialog.DonateDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getUserService
import com.garvarel.withdraw.databinding.ItemWithdrawConfigBinding
import com.garvarel.withdraw.dialog.WithdrawClockConditionDialog
import com.garvarel.withdraw.dialog.WithdrawForceAdDialog
import com.garvarel.withdraw.fragment.WithdrawTabFragment
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class WithdrawTabTest {

    private lateinit var activity: FragmentActivity
    private lateinit var fragment: WithdrawTabFragment

    @Before
    fun setUp() {
        registered()
        serverUser().gold = 4321
        runBlocking { getUserService().requestUserInfo() }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = WithdrawTabFragment()
        // commitNow attaches the fragment at once, so its views exist before the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { list().adapter?.itemCount == 4 }
    }

    /**
     * Without a layout pass, findViewHolderForAdapterPosition can return null, and the !! in row
     * would throw.
     */
    private fun list() = fragment.binding.rvContent.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    private fun row(index: Int) = ItemWithdrawConfigBinding.bind(list().findViewHolderForAdapterPosition(index)!!.itemView)

    @Test
    fun theTabShowsTheBalanceAndTheServersTiersAndReloadsThemOnRefreshAndAtMidnight() {
        assertEquals("4321", fragment.binding.userBalance.findViewById<android.widget.TextView>(com.garvarel.common.R.id.tvBalanceNum).text)
        assertEquals("0.3", row(0).tvAmount.text)
        assertEquals("新人专享", row(0).tvConfigName.text)
        // Only the first tier shows its label; the second hides it with INVISIBLE, so the row
        // keeps the space.
        assertEquals(View.VISIBLE, row(0).tvConfigLabel.visibility)
        assertEquals(View.INVISIBLE, row(1).tvConfigLabel.visibility)
        assertEquals("300", row(0).tvMoneyDisplay.text)

        val tiers = AppServer.shared().state.withdrawTiers
        // The server's tier list is edited and the tab is refreshed, which shows that the row
        // follows the server rather than a cached copy.
        tiers[0] = tiers[0].copy(name = "新人首提")
        fragment.binding.srlRefresh.autoRefresh(0)
        waitFor { row(0).tvConfigName.text == "新人首提" }

        tiers[0] = tiers[0].copy(name = "次日新人")
        // Advancing the main clock by a day triggers the tab's day-change reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1))
        waitFor { row(0).tvConfigName.text == "次日新人" }
        // tier 0's name is set back to the value that the first assertions expect.
        tiers[0] = tiers[0].copy(name = "新人专享")
    }

    @Test
    fun theRuleIconShowsTheServersRulesAndTheDonateIconOffersTheDonation() {
        fragment.binding.ivRule.performClick()
        waitFor { ShadowDialog.getLatestDialog() is CommonRuleDialog }
        val rule = (ShadowDialog.getLatestDialog() as CommonRuleDialog).binding.tvContent.text.toString()
        // The rule text is passed as the assertion message, so a failure prints it.
        assertTrue(rule, rule.contains("按顺序从上往下提现"))
        fragment.binding.ivDonate.performClick()
        // idle runs the posted work, so the donate dialog is showing before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is DonateDialog)
    }

    @Test
    fun aTierWithAClockConditionIsWithdrawnAfterItsClockInVideos() {
        // The newbie welfare and WeChat binding are set so that those conditions pass and the
        // clock-in dialog is the one that appears.
        val server = serverUser().apply { newWelfareReceived = true; weChatBound = true }
        runBlocking { getUserService().requestUserInfo() }
        row(0).ivConfigOperation.performClick()
        waitForTime { ShadowDialog.getLatestDialog() is WithdrawClockConditionDialog }
        val clock = ShadowDialog.getLatestDialog() as WithdrawClockConditionDialog
        // each clock-in video counts one clock-in of the day
        assertEquals("0/${WithdrawEndpoints.REQUIRE_CLOCK}", clock.binding.tvClockProgress.text.toString())
        repeat(WithdrawEndpoints.REQUIRE_CLOCK) { watched ->
            clock.binding.ivOperation.performClick()
            // Each click waits for the count to rise by one before the next click, so the videos
            // never overlap.
            runUntil { clock.binding.tvClockProgress.text.toString() == "${watched + 1}/${WithdrawEndpoints.REQUIRE_CLOCK}" }
        }
        // After the last clock-in the chain moves on to the forced video.
        runUntil { ShadowDialog.getLatestDialog() is WithdrawForceAdDialog }
        ((ShadowDialog.getLatestDialog() as WithdrawForceAdDialog).binding.ivLottieAnim.drawable as LottieDrawable).endAnimation()
        // A single stored record shows that the withdrawal completed.
        runUntil { AppServer.shared().state.withdrawAccounts[server.accountCode]?.records?.size == 1 }
    }
}
