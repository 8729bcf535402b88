package com.garvarel.withdraw

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import appserver.User
import com.garvarel.common.TestUserService
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.registerTestServices
import com.garvarel.withdraw.activity.WithdrawRecordActivity
import com.garvarel.withdraw.bean.WithdrawConfigVo
import com.garvarel.withdraw.bean.WithdrawRecordVo
import com.garvarel.withdraw.dialog.WithdrawAmountDialog
import com.garvarel.withdraw.dialog.WithdrawConsumedConditionDialog
import com.garvarel.withdraw.dialog.WithdrawForceAdDialog
import com.garvarel.withdraw.dialog.WithdrawSuccessDialog
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.misano.chain.Condition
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
        registerTestServices()
        server = freshServerUser().apply { gold = 5000; dailyClockNum = 3; todayVideoNum = 5; totalConsumeGold = 500; userLevel = 5 }
        user(UserInfoBean(newWelfareFlag = 1, isBindingWechatAccount = 1, dailyClockNum = 3, todayVideoNum = 5, totalConsumeGold = 500, userLevel = 5))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = WithdrawViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadWithdrawConfig()
        waitFor { viewModel.getAccountInfoFlow().value != null }
    }

    private fun user(info: UserInfoBean) { TestUserService.user.value = info }

    private fun tier(index: Int) = viewModel.getAccountInfoFlow().value!!.withdrawTapVos[index]

    private fun records() = AppServer.shared().state.withdrawAccounts[server.accountCode]?.records.orEmpty()

    private fun latest() = ShadowDialog.getLatestDialog()

    @Test
    fun eachConditionPassesOnlyWhenItsRequirementIsMet() = runBlocking {
        fun check(condition: Condition<WithdrawConfigVo>, tier: WithdrawConfigVo, info: UserInfoBean) =
            runBlocking { user(info); condition.checkCondition(activity, tier) }
        val ok = TestUserService.user.value
        with(viewModel) {
            assertTrue(check(InsufficientOpportunityCondition(), tier(0), ok))
            assertFalse(check(InsufficientOpportunityCondition(), tier(0).copy(dailyAlreadyExchangeCount = 1), ok))
            assertTrue(check(ConsumeMoneyCondition(), tier(1), ok))
            assertFalse(check(ConsumeMoneyCondition(), tier(1), ok.copy(totalConsumeGold = 499)))
            assertTrue(check(ClockCountCondition(), tier(0), ok))
            assertFalse(check(ClockCountCondition(), tier(0), ok.copy(dailyClockNum = 2)))
            assertTrue(check(VideoAdCountCondition(), tier(1), ok))
            assertFalse(check(VideoAdCountCondition(), tier(1), ok.copy(todayVideoNum = 4)))
            assertTrue(check(WeldeZoCondition(), tier(0), ok))
            assertFalse(check(WeldeZoCondition(), tier(2), ok))
            assertTrue(check(UserLevelCondition(), tier(2), ok))
            assertFalse(check(UserLevelCondition(), tier(2), ok.copy(userLevel = 4)))
            assertFalse(check(PreposeVideoAdCondition(), tier(0), ok))
            assertTrue(check(SequenceCondition(), tier(0), ok))
            assertFalse(check(SequenceCondition(), tier(1), ok))
            assertTrue(check(BindWeChatCondition(), tier(0), ok))
            assertFalse(check(BindWeChatCondition(), tier(0), ok.copy(isBindingWechatAccount = 0)))
        }
    }

    @Test
    fun amountsShowInYuanWithoutTrailingZeros() {
        assertEquals("1.5", tier(0).copy(withdrawAmount = 150).withdrawAmountDisplay)
        assertEquals("1", tier(0).copy(withdrawAmount = 100).withdrawAmountDisplay)
        assertEquals("0.05", WithdrawRecordVo("", 5, "").amountDisplay)
        assertEquals("20", WithdrawRecordVo("", 2000, "").amountDisplay)
    }

}
