/*
 * Runs the cat tab fragment inside a bare FragmentActivity under Robolectric against the
 * in-process AppServer, and checks both what its views show and what the server records. setUp
 * registers a user and seeds one broadcast line. It then adds the fragment synchronously, starts
 * the activity-scoped GameViewModel's detail load and income counting, and blocks until the cat
 * text and the first question are on screen. Each test moves the paused main looper's clock
 * forward with seconds and reads server counters through server. tearDown destroys the activity
 * after every test.
 */
package com.garvarel.game.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.dialog.CommonRuleDialog
import com.garvarel.common.dialog.DonateDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getUserService
import com.garvarel.game.R
import com.garvarel.game.dialog.LevelUpgradeDialog
import com.garvarel.game.dialog.ToggleCatModeDialog
import com.garvarel.game.viewmodel.GameViewModel
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.util.GlobalCore
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The cat tab as the main screen joins it: the tab in its activity, the cat chain's start. */
@RunWith(AppTestRunner::class)
class GameTabTest {

    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var tab: GameTabFragment
    private lateinit var viewModel: GameViewModel
    /**
     * Calls serverUser() on every read, so each assertion fetches the user again instead of
     * holding one reference from setup.
     */
    private val server get() = serverUser()
    /**
     * Advances the clock in n separate one-second steps and runs everything due in each step
     * before the next; seconds(3) is three idleFor calls of one second each.
     */
    private fun seconds(n: Long) = repeat(n.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    /**
     * Idles the main looper after the click, so work the click posts has run before the next
     * assertion.
     */
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Before
    fun setUp() {
        registered()
        AppServer.shared().state.game.say("U1答对了一题，获得100金币")
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        tab = GameTabFragment()
        // commitNow attaches the fragment before returning, so tab.binding can be read on the
        // following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // what the home chain's cat step does
        viewModel = ViewModelProvider(activity)[GameViewModel::class.java]
        viewModel.loadCatDetailInfo()
        viewModel.startCalculateMoney()
        // Both loads finish asynchronously, and every test reads these two views straight away.
        waitFor { tab.binding.tvCatDesc.text.isNotEmpty() && tab.binding.tvQuestion.text.isNotEmpty() }
    }

    /**
     * Destroying the activity clears its view model store, so no counting carries over into the
     * next test.
     */
    @After
    fun tearDown() {
        // the view model's counting ends with its activity
        controller.destroy()
    }

    @Test
    fun theTabShowsTheCatCountsItsIncomeEverySecondAndReportsItEveryFifteen() {
        tab.binding.run {
            assertEquals(activity.getString(R.string.game_cat_desc_fortune, 1), tvCatDesc.text.toString())
            assertEquals(activity.getString(R.string.game_level_tip_answer, 3), tvLevelTip.text.toString())
            assertEquals(activity.getString(R.string.game_user_level, 1), tvUserLevel.text.toString())
            // Row 0 of the banner must already be bound, or findViewHolderForAdapterPosition
            // returns null and the !! fails the test.
            assertEquals("U1答对了一题，获得100金币", bannerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvContent).text)
            // Three ticks of +1 each. The tip reads 3 while the server still holds 0, because
            // income reaches the server only at the fifteenth second.
            seconds(3)
            // each second's change shows over the cat and adds to today's total
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertEquals("+1", popup.contentView.findViewById<TextView>(R.id.tvContent).text)
            assertEquals(activity.getString(R.string.game_cat_obtained_money, 3), tvBalanceTip.text.toString())
            assertEquals(0, server.gold)
            // Twelve more ticks make fifteen, the reporting point, so the server's gold becomes 15
            // × 1 = 15.
            seconds(12)
            waitFor { server.gold == 15 }
        }
    }

    @Test
    fun theCatClickInterstitialCountsEachClosedAdUpToTheDaysMaximum() {
        // config 13: an interstitial on every click, at most two a day
        val configs = AppServer.shared().state.globalConfigs
        val row = configs.indexOfFirst { it.id == 13 }
        val given = configs[row]
        // copy changes only strVal; the original row stays in given so the finally block can put
        // it back.
        configs[row] = given.copy(strVal = "100,2")
        try {
            runBlocking { GlobalCore.loadGlobalInfo() }
            // Three clicks, each followed by six seconds for its interstitial to show and close.
            // With the cap of two, the third click adds nothing, so the count ends at 2, not 3.
            repeat(3) { tab.binding.ivCatAnim.click(); seconds(6) }
            assertEquals(2, runBlocking { DataStoreUtil.getInt("KEY_INTERSTITIAL_TRIGGER_COUNT") })
        } finally {
            configs[row] = given
            runBlocking { GlobalCore.loadGlobalInfo() }
        }
    }

    @Test
    fun theCatClickTheModeSwitchTheRuleAndTheDonationWork() {
        tab.binding.run {
            ivCatAnim.click()
            waitFor { server.gold == 1 }

            ivToggleOperation.click()
            val toggle = ShadowDialog.getLatestDialog() as ToggleCatModeDialog
            assertEquals(activity.getString(R.string.game_toggle_bubble_consume), toggle.binding.tvTipContent.text)
            toggle.binding.ivToggleOperation.click()
            runUntil { !toggle.isShowing && tvCatDesc.text.toString() == activity.getString(R.string.game_cat_desc_consume, 1) }
            // This is only a lower bound: the switch adds at least 100 on top of the click's 1.
            assertTrue(server.gold >= 1 + 100)
            // the consume cat spends a gold a second
            seconds(15)
            waitFor { server.totalConsumeGold == 15 }

            ivRule.click()
            waitFor { ShadowDialog.getLatestDialog() is CommonRuleDialog }
            assertTrue((ShadowDialog.getLatestDialog() as CommonRuleDialog).binding.tvContent.text.contains("招财猫每秒为你赚金币"))
            ivDonate.click()
            // Checked right after the click with no wait, so the donate dialog must open
            // synchronously.
            assertTrue(ShadowDialog.getLatestDialog() is DonateDialog)
        }
    }

    @Test
    fun answersAreJudgedByTheServerAndTheThirdRightOneRaisesTheLevel() {
        tab.binding.run {
            assertEquals("一年有几个季节？", tvQuestion.text)
            // A plain performClick with no idle, so the chosen state is checked before the looper
            // runs the answer's follow-up.
            optionFirst.performClick()
            assertTrue(optionFirst.binding.ivOptionBoard.isActivated && optionFirst.binding.ivChosenResult.isVisible())
            waitFor { tvQuestion.text == "太阳从哪边升起？" }
            assertEquals(100, server.gold)

            // a wrong answer: refused, and the next question comes after half a second
            seconds(1)
            optionFirst.performClick()
            assertFalse(optionFirst.binding.ivOptionBoard.isActivated)
            // Each poll idles 100 ms of fake time, so the half-second delay has passed after about
            // five polls.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); tvQuestion.text == "一周有几天？" }
            assertEquals(100, server.gold)
            // every third question is answered through a video, on its right option
            assertTrue(optionFirst.binding.ivForceVideo.isVisible() && !optionSecond.binding.ivForceVideo.isVisible())
            seconds(1)
            optionFirst.click()
            runUntil { tvQuestion.text == "水在0℃时会怎样？" }
            // Questions one and three were right and question two was wrong, which gives two right
            // answers.
            assertEquals(2, server.totalRightAnswer)

            seconds(1)
            // The fourth question's right option is the second one, and this third right answer is
            // the one that raises the level from 1 to 2.
            optionSecond.click()
            // the user service takes the new level from the answer's reward
            waitFor { getUserService().userInfo.userLevel == 2 && ShadowDialog.getLatestDialog() is LevelUpgradeDialog }
            val dialog = ShadowDialog.getLatestDialog() as LevelUpgradeDialog
            assertEquals(listOf("Lv.1", "Lv.2", "1", "2"), dialog.binding.run { listOf(tvOldLevel, tvNewLevel, tvOldChangeNum, tvNewChangeNum) }.map { it.text.toString() })
        }
    }

    /**
     * Both INVISIBLE and GONE count as not visible.
     */
    private fun View.isVisible() = visibility == View.VISIBLE
}
