/*
 * Exercises the withdrawal flow of WithdrawViewModel against the in-process AppServer. setUp loads
 * the tier config and waits until the account flow holds a value. Each test then launches a
 * withdrawal for a tier and follows the dialogs it opens by polling the latest dialog while the
 * main looper's clock moves forward. The server's User object is shared state: user edits it and
 * refreshes the app's copy, so the conditions see the new values. Results are checked on screen
 * and also in the server's stored withdraw records and gold.
 */
package com.garvarel.withdraw

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import appserver.User
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getUserService
import com.garvarel.withdraw.activity.WithdrawRecordActivity
import com.garvarel.withdraw.bean.WithdrawConfigVo
import com.garvarel.withdraw.bean.WithdrawRecordVo
import com.garvarel.withdraw.dialog.WithdrawAmountDialog
import com.garvarel.withdraw.dialog.WithdrawConsumedConditionDialog
import com.garvarel.withdraw.dialog.WithdrawForceAdDialog
import com.garvarel.withdraw.dialog.WithdrawSuccessDialog
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.misano.chain.Condition
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main thread's clock on until [condition] holds. */
fun waitForTime(condition: () -> Boolean) = waitFor {
    // Each poll advances the clock by 200 ms so that delayed posts and animation timers run;
    // waitFor repeats the block until it returns true.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    condition()
}

@RunWith(AppTestRunner::class)
class WithdrawFlowTest {

    private lateinit var activity: FragmentActivity
    private lateinit var server: User
    private lateinit var viewModel: WithdrawViewModel

    @Before
    fun setUp() {
        registered()
        server = serverUser()
        // The starting gold of 5000 is the base for the balance arithmetic in the first test.
        user { gold = 5000 }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = WithdrawViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadWithdrawConfig()
        // tier() and launchWithdraw both need the loaded account info, so no test step can run
        // before this flow is non-null.
        waitForTime { viewModel.getAccountInfoFlow().value != null }
    }

    /** The server's user, past the newbie's welfare and bound to WeChat, with [change] on top of what each tier asks; the app refreshes it. */
    private fun user(change: User.() -> Unit) {
        // Every field set here is the passing side of a condition, and
        // eachConditionPassesOnlyWhenItsRequirementIsMet lowers them one at a time; for example
        // totalConsumeGold 500 passes tier 1 and 499 fails it. Because these values are applied
        // again on every call, a later change is always made on top of them.
        server.apply { newWelfareReceived = true; weChatBound = true; dailyClockNum = 3; todayVideoNum = 5; totalConsumeGold = 500; userLevel = 5 }.change()
        runBlocking { getUserService().requestUserInfo() }
    }

    /**
     * The !! throws if the config has not loaded; the index follows the order of the server's tier
     * list.
     */
    private fun tier(index: Int) = viewModel.getAccountInfoFlow().value!!.withdrawTapVos[index]

    /**
     * Returns an empty list when the server has no account entry yet, so a count of zero needs no
     * setup.
     */
    private fun records() = AppServer.shared().state.withdrawAccounts[server.accountCode]?.records.orEmpty()

    private fun latest() = ShadowDialog.getLatestDialog()

    /** The forced video's animation plays to its end. */
    private fun endForcedVideoAnimation() =
        ((latest() as WithdrawForceAdDialog).binding.ivLottieAnim.drawable as com.airbnb.lottie.LottieDrawable).endAnimation()

    @Test
    fun aWithdrawalPassesEveryConditionWatchesTheForcedVideoAndPaysFromTheBalance() {
        viewModel.launchWithdraw(activity, tier(0))
        waitForTime { latest() is WithdrawForceAdDialog }
        endForcedVideoAnimation()
        waitForTime { latest() is WithdrawSuccessDialog }
        // Exactly one stored record shows that the payout ran once.
        assertEquals(1, records().size)
        assertEquals("新人专享", records()[0]["withdrawName"])
        // Starting from 5000, the server's gold must now equal 5000 + 100 - 300 = 4800.
        assertEquals(5000 + 100 - 300, server.gold)
        waitForTime { latest() is WithdrawAmountDialog }
        // The amount dialog shows tier 0's amount formatted in yuan.
        assertEquals("0.3", (latest() as WithdrawAmountDialog).binding.tvAmount.text)
        // After the withdrawal, the reloaded tier 0 is flagged as limited.
        waitForTime { viewModel.getAccountInfoFlow().value!!.withdrawTapVos[0].isLimited }
    }

    @Test
    fun aLargeWithdrawalIsAuditedAndAFailedConditionStopsTheChainWithItsTip() {
        // The stored account's limitFlag changes before the user and config are refreshed below.
        AppServer.shared().state.withdrawAccounts[server.accountCode]!!.limitFlag = 0
        user { userLevel = 10; gold = 30000 }
        viewModel.loadWithdrawConfig()
        // Waiting for hasSequenceCondition to become false confirms that the reloaded config has
        // reached the flow before tier 3 is launched.
        waitForTime { !viewModel.getAccountInfoFlow().value!!.hasSequenceCondition }
        viewModel.launchWithdraw(activity, tier(3))
        waitForTime { latest() is WithdrawForceAdDialog }
        endForcedVideoAnimation()
        waitForTime { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.launch_withdraw_need_audit) }
        // The audited request is still stored as a record, so the count is one.
        assertEquals(1, records().size)

        // the level: its tip, and no request
        user { userLevel = 9 }
        // Resetting dailyAlreadyExchangeCount to 0 lets the opportunity check pass again after the
        // earlier withdrawal, so the chain reaches the level check.
        viewModel.launchWithdraw(activity, tier(3).copy(dailyAlreadyExchangeCount = 0))
        waitForTime { latest() is CommonTipDialog }
        // The tip is formatted with the required level, 10, and the user's level, 9.
        assertEquals(activity.getString(R.string.withdraw_level_condition_tip_content, 10, 9), (latest() as CommonTipDialog).binding.tvContent.text.toString())
        // the consumed gold: its dialog, closed, ends the withdrawal
        user { userLevel = 10; totalConsumeGold = 100 }
        viewModel.launchWithdraw(activity, tier(1))
        waitForTime { latest() is WithdrawConsumedConditionDialog }
        (latest() as WithdrawConsumedConditionDialog).binding.ivClose.performClick()
        // the forced video, closed before it plays, ends it too
        user { userLevel = 10 }
        viewModel.launchWithdraw(activity, tier(0))
        waitForTime { latest() is WithdrawForceAdDialog }
        latest().dismiss()
        waitForTime { !latest().isShowing }
        // The count is still one, which shows that none of the three stopped attempts stored a
        // record.
        assertEquals(1, records().size)
    }

    @Test
    fun eachConditionPassesOnlyWhenItsRequirementIsMet() = runBlocking {
        // check refreshes the user with change applied on top of the base values, then runs one
        // condition by itself against a tier, outside the chain.
        fun check(condition: Condition<WithdrawConfigVo>, tier: WithdrawConfigVo, change: User.() -> Unit = {}) =
            runBlocking { user(change); condition.checkCondition(activity, tier) }
        with(viewModel) {
            assertTrue(check(InsufficientOpportunityCondition(), tier(0)))
            // With one exchange already used today, the opportunity check fails.
            assertFalse(check(InsufficientOpportunityCondition(), tier(0).copy(dailyAlreadyExchangeCount = 1)))
            assertTrue(check(ConsumeMoneyCondition(), tier(1)))
            assertFalse(check(ConsumeMoneyCondition(), tier(1)) { totalConsumeGold = 499 })
            assertTrue(check(ClockCountCondition(), tier(0)))
            assertFalse(check(ClockCountCondition(), tier(0)) { dailyClockNum = 2 })
            assertTrue(check(VideoAdCountCondition(), tier(1)))
            assertFalse(check(VideoAdCountCondition(), tier(1)) { todayVideoNum = 4 })
            assertTrue(check(WeldeZoCondition(), tier(0)))
            assertFalse(check(WeldeZoCondition(), tier(2)))
            assertTrue(check(UserLevelCondition(), tier(2)))
            assertFalse(check(UserLevelCondition(), tier(2)) { userLevel = 4 })
            // PreposeVideoAdCondition reports false even for tier 0 with the base user.
            assertFalse(check(PreposeVideoAdCondition(), tier(0)))
            assertTrue(check(SequenceCondition(), tier(0)))
            assertFalse(check(SequenceCondition(), tier(1)))
            assertTrue(check(BindWeChatCondition(), tier(0)))
            assertFalse(check(BindWeChatCondition(), tier(0)) { weChatBound = false })
        }
    }

    @Test
    fun amountsShowInYuanWithoutTrailingZeros() {
        // withdrawAmount is divided by 100 and trailing zeros are dropped: 150 gives "1.5" and 100
        // gives "1".
        assertEquals("1.5", tier(0).copy(withdrawAmount = 150).withdrawAmountDisplay)
        assertEquals("1", tier(0).copy(withdrawAmount = 100).withdrawAmountDisplay)
        // The record display uses the same rule: 5 gives "0.05" and 2000 gives "20".
        assertEquals("0.05", WithdrawRecordVo("", 5, "").amountDisplay)
        assertEquals("20", WithdrawRecordVo("", 2000, "").amountDisplay)
    }

    @Test
    fun theRecordListShowsItsEmptyViewThenRefreshesAndLoadsMorePages() {
        val controller = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.binding.rvContent
        // With no records the adapter holds a single item whose view type is not 0, which is the
        // empty view.
        waitForTime { list.adapter!!.itemCount == 1 && list.adapter!!.getItemViewType(0) != 0 }
        // getOrPut creates the account if it is missing, so records can be added to it directly.
        val records = AppServer.shared().state.withdrawAccounts.getOrPut(server.accountCode) { appserver.WithdrawAccount() }.records
        // Twelve records are added with withdrawAmount 30 to 41 and names that end in their index.
        repeat(12) { records += mapOf("createTime" to "2024-01-0${it % 9 + 1} 10:00:00", "withdrawAmount" to 30 + it, "withdrawName" to "档位$it") }
        // the pull and the push of the list, as the layout hands them to its listeners
        val srl = screen.binding.srlRefresh
        // Reflection reads SmartRefreshLayout's private listener fields so that refresh and
        // load-more can be called without gestures.
        fun listener(name: String) = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(srl)
        (listener("mRefreshListener") as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(srl)
        // A refresh loads 10 items, and the load-more call below adds the remaining 2, for 12.
        waitForTime { list.adapter!!.itemCount == 10 }
        (listener("mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(srl)
        waitForTime { list.adapter!!.itemCount == 12 }
        // The list is laid out with a tall height so that position 11 has a bound view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = com.garvarel.withdraw.databinding.ItemWithdrawRecordBinding.bind(list.findViewHolderForAdapterPosition(11)!!.itemView)
        assertEquals("档位11", row.tvTitle.text)
        // The last record's amount, 30 + 11 = 41, is shown as 0.41 with the yuan suffix.
        assertEquals("0.41元", row.tvAmount.text)
    }
}
