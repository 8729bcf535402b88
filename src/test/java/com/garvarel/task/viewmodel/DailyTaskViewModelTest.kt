/*
 * Builds the daily task list by hand: a DailyTaskViewModel scoped to the activity, a
 * DailyTaskAdapter whose do and receive callbacks call it, and a RecyclerView fed by collecting
 * taskListFlow. setUp waits for five rows. Each test taps a row's operation button and follows the
 * dialogs it opens, checking the row's text, its state and the server's gold. The second test also
 * posts a sticky refresh event and removes it afterwards.
 */
package com.garvarel.task.viewmodel

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.basic.base.EventBus
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.sign.dialog.SignInDialog
import com.garvarel.task.R
import com.garvarel.task.adapter.DailyTaskAdapter
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The daily tasks as the mine tab joins them: its view model, the adapter's two callbacks, the list. */
@RunWith(AppTestRunner::class)
class DailyTaskViewModelTest {

    private lateinit var activity: FragmentActivity
    private lateinit var list: RecyclerView
    private val server get() = serverUser()
    private fun latest() = ShadowDialog.getLatestDialog()
    /**
     * row(i) is the i-th laid-out child, so these helpers need the rows on screen, which setUp's
     * wait for five children provides.
     */
    private fun row(i: Int) = list.getChildAt(i)
    private fun operation(i: Int) = row(i).findViewById<TextView>(R.id.tvTaskOperation)
    private fun desc(i: Int) = row(i).findViewById<TextView>(R.id.tvTaskDesc).text.toString()

    /** The thrown-gold dialog that follows a reward: its amount, then closed by a tap. */
    private fun thrown(): String {
        runUntil { latest() is ThrowMoneySuccessDialog && latest().isShowing }
        val dialog = latest() as ThrowMoneySuccessDialog
        // The amount is read before the tap on the content container closes the dialog.
        return dialog.binding.tvThrowAmount.text.toString().also {
            dialog.findViewById<View>(com.garvarel.basic.R.id.flContentContainer).performClick()
        }
    }

    @Before
    fun setUp() {
        registered()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[DailyTaskViewModel::class.java]
        val adapter = DailyTaskAdapter(onClickDoTask = { viewModel.doDailyTask(activity, it) },
            onClickReceive = { viewModel.receiveDailyTaskReward(activity, it) })
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        viewModel.loadDailyTaskList()
        // Collects for as long as the activity's lifecycle scope runs and hands every new list to
        // the adapter.
        activity.lifecycleScope.launch { viewModel.taskListFlow.collect { adapter.dataHolder.setDataList(it) } }
        // Five rows, the length that every test indexes into.
        waitFor { list.childCount == 5 }
    }

    @Test
    fun theSignInTaskOpensTheSignInThenItsRewardIsClaimedOnce() {
        server.gold = 1000
        assertEquals(listOf("完成今日签到(0/1)", activity.getString(R.string.daily_task_operation_todo)), listOf(desc(0), operation(0).text.toString()))
        operation(0).performClick()
        waitFor { latest() is SignInDialog }
        val signIn = latest() as SignInDialog
        waitFor { signIn.binding.rvContent.childCount == 7 }
        val days = (0 until 7).map { signIn.binding.rvContent.getChildAt(it).findViewById<TextView>(com.garvarel.sign.R.id.tvOperation).text.toString() }
        assertEquals(listOf("签到") + List(6) { "待签到" }, days)
        // signing spends the first day's gold through a video, and the list hears of it
        signIn.binding.rvContent.getChildAt(0).performClick()
        // Day one costs 100 gold, so 1000 becomes 900 once signed.
        assertEquals("100", thrown())
        waitFor { !signIn.isShowing && operation(0).isSelected }
        assertEquals(900, server.gold)
        assertEquals(activity.getString(R.string.daily_task_operation_available), operation(0).text.toString())

        // One second passes before the second tap on the same button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        operation(0).performClick()
        // Receiving the reward gives the 100 back (900 + 100 = 1000), and the row then turns
        // disabled and complete.
        assertEquals("100", thrown())
        waitFor { !operation(0).isEnabled }
        assertEquals(1000, server.gold)
        assertEquals(activity.getString(R.string.daily_task_operation_complete), operation(0).text.toString())
    }

    @Test
    fun theVideoTaskCountsEachWatchOnTheDailyTaskEvent() {
        assertEquals("观看3次视频(0/3)", desc(1))
        operation(1).performClick()
        // One watch moves the count to 1 of 3 and the server's gold to 100; with two watches left,
        // the row stays enabled and unselected.
        runUntil { desc(1) == "观看3次视频(1/3)" }
        assertFalse(operation(1).isSelected)
        assertTrue(operation(1).isEnabled)
        assertEquals(100, server.gold)
        // a view model made while the refresh event is still pending (sticky) loads its list at once
        EventBus.getDefault().postSticky(RefreshEvent(RefreshTypeEnum.DAILY_TASK))
        try {
            val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // A new activity has its own store, so this is a new DailyTaskViewModel, not the one
            // from setUp.
            val late = ViewModelProvider(other)[DailyTaskViewModel::class.java]
            runUntil { late.taskListFlow.value.size == 5 }
        } finally {
            // Removing the sticky event keeps it from reaching view models in later tests.
            EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
        }
    }
}
