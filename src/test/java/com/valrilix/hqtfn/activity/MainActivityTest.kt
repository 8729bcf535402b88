/*
 * Runs MainActivity and covers its four bottom tabs, the interstitial click count, recreation and
 * tab links. It also covers the midnight reload, back handling, the new-user dialog chain, the
 * idle reward video, the blessing welfare and the background music. openMain registers, loads the
 * global config and opens the screen through AppRouter. It records each controller so tearDown can
 * destroy it and the screen hears no later test's events. The test class itself subscribes to
 * RefreshEvent only in the midnight test, registering there and unregistering in finally.
 */
package com.valrilix.hqtfn.activity

import android.media.AudioManager
import androidx.lifecycle.ViewModelProvider
import com.valrilix.hqtfn.viewmodel.BgmViewModel
import android.media.MediaPlayer
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import appserver.AppServer
import androidx.recyclerview.widget.RecyclerView
import com.garvarel.basic.base.EventBus
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.basic.util.TimeUtils
import com.garvarel.common.bean.TriggerBlessingRewardEvent
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.dialog.BlessingWelfareDialog
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.util.AppRouter
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.game.fragment.GameTabFragment
import com.garvarel.newbie.dialog.NewbieConversationDialog
import com.garvarel.newbie.dialog.NewbieScratchDialog
import com.garvarel.withdraw.fragment.WithdrawTabFragment
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.fragment.ActivityTabFragment
import com.valrilix.hqtfn.fragment.MineTabFragment
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runFor
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.started
import com.valrilix.hqtfn.util.GlobalCore
import com.valrilix.ttatc.util.NoOperationRewardVideoUtil
import config.GlobalConfigHolder
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AppTestRunner::class)
class MainActivityTest {

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** The main screen as the launcher opens it: registered, the global config loaded, by its route. */
    private fun openMain(): ActivityController<MainActivity> {
        registered()
        // The global config is loaded first, so values such as the navigation click interval are
        // in place when the screen opens.
        runBlocking { GlobalCore.loadGlobalInfo() }
        AppRouter.openMain()
        // Idling once after setup lets the screen's posted start-up work run before the test
        // touches it.
        return started(MainActivity::class.java).also { opened += it; shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Each screen ends, so that it hears no later test's events. */
    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
    }

    private fun MainActivity.clickTab(index: Int) {
        // Tabs are clicked by cell position; 0 to 3 are withdraw, game, activity and mine, as the
        // first test shows.
        binding.bottomNavigation.findViewById<RecyclerView>(com.garvarel.common.R.id.rvNavigation).getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A single-element list means exactly one tab fragment is visible.
     */
    private val MainActivity.shownTabs get() = supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    /**
     * Dismissing the start-up dialogs lets the back press reach the activity and makes the exit
     * prompt the latest dialog.
     */
    private fun dismissDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }

    @Test
    fun theFourTabsSwitchTheirFragmentsWithAClickSound() {
        val main = openMain().get()
        // The withdraw tab is shown on opening.
        assertEquals(listOf(WithdrawTabFragment::class.java), main.shownTabs)
        listOf(1 to GameTabFragment::class.java, 2 to ActivityTabFragment::class.java, 3 to MineTabFragment::class.java,
            0 to WithdrawTabFragment::class.java)
            .forEach { (index, tab) ->
                main.clickTab(index)
                assertEquals(listOf(tab), main.shownTabs)
            }
        // The click sound has an id loaded under R.raw.click.
        assertNotNull(SoundPlayerUtil.soundIdArrayLazy.value[R.raw.click])
    }

    @Test
    fun anInterstitialShowsEveryIntervalOfTabClicksAndRestartsTheCountWhenClosed() {
        val main = openMain().get()
        // With an interval of 3, two tab clicks stay below it: after 6 s the count is still 2, and
        // the third click brings it to 3.
        assertEquals(3, GlobalConfigHolder.get().navigationClickInterval)
        main.clickTab(1)
        main.clickTab(2)
        runFor(6000)
        assertEquals(2, main.navigationClickCount)
        main.clickTab(0)
        assertEquals(3, main.navigationClickCount)
        // the interstitial plays for 5 s; closing it starts the count again
        runUntil { main.navigationClickCount == 0 }
    }

    @Test
    fun theShownTabIsKeptWhenTheScreenIsRecreated() {
        val controller = openMain()
        controller.get().clickTab(2)
        // recreate() rebuilds the activity from saved state, so both the shown fragment and
        // bottomNavigation.currentTab must survive the restore.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ActivityTabFragment::class.java), controller.get().shownTabs)
        assertEquals(NavigationTabEnum.ACTIVITY, controller.get().binding.bottomNavigation.currentTab)
    }

    @Test
    fun aTabLinkSelectsItsTab() {
        val controller = openMain()
        // a CLEAR_TOP start reaches the open main screen as a new intent only under singleTop
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).launchMode)
        AppRouter.openMainTab(NavigationTabEnum.ACTIVITY)
        // newIntent delivers the router's start intent to the existing screen instead of building
        // a second one.
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ActivityTabFragment::class.java), controller.get().shownTabs)
        // a link without a tab selects the mine tab
        AppRouter.openMain()
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MineTabFragment::class.java), controller.get().shownTabs)
    }

    /**
     * Refresh types received while this test is subscribed; an event whose data is null is
     * recorded as null.
     */
    private val refreshes = mutableListOf<RefreshTypeEnum?>()
    @Subscribe
    fun onRefresh(event: RefreshEvent) { refreshes += event.data }

    /** The app's clock here is Robolectric's, which the test can move on. */
    @Config(instrumentedPackages = ["com.garvarel.basic.util.TimeUtils"])
    @Test
    fun theMainScreenPreloadsItsAdsAndAtMidnightReloadsTheDaysConfigUserAndTasks() {
        // ten seconds before midnight
        val now = SystemClock.uptimeMillis()
        // Sets wall time to ten seconds before midnight: now plus crossDayMillis(now) is the next
        // day's start, and 10 000 ms is taken off that. Because TimeUtils is instrumented, the app
        // reads this clock.
        SystemClock.setCurrentTimeMillis(now + TimeUtils.crossDayMillis(now) - 10_000)
        openMain()
        // the preloaded reward video reports its ecpm
        runUntil { serverUser().behaviors.contains(1 to "10") }
        // Subscribing only after the ads preload keeps refreshes limited to events posted later.
        EventBus.getDefault().register(this)
        val configs = AppServer.shared().state.globalConfigs
        // Row id 9 holds the navigation click interval, 3 before and 5 after, as the later
        // assertions on GlobalConfigHolder show.
        val row = configs.indexOfFirst { it.id == 9 }
        configs[row] = configs[row].copy(intVal = 5)
        val stored = { getAppDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT intVal FROM GlobalConfigBean WHERE id = 9").use { it.moveToFirst(); it.getInt(0) } }
        try {
            // The gold changes on the server after opening, so reading 4321 locally shows the user
            // was fetched again at midnight.
            serverUser().gold = 4321
            // Before midnight the stored value is still 3, so the later 5 can only come from the
            // reload.
            assertEquals(3, stored())
            runUntil { refreshes.isNotEmpty() }
            // The day change posts exactly one refresh, for the daily tasks.
            assertEquals(listOf(RefreshTypeEnum.DAILY_TASK), refreshes)
            assertEquals(4321, getUserService().userInfo.gold)
            assertEquals(5, stored())
            assertEquals(5, GlobalConfigHolder.get().navigationClickInterval)
        } finally {
            EventBus.getDefault().unregister(this)
            // The server row and the loaded config are set back to 3, so later tests see the usual
            // interval.
            configs[row] = configs[row].copy(intVal = 3)
            runBlocking { GlobalCore.loadGlobalInfo() }
        }
    }

    @Test
    fun backAsksBeforeLeavingTheApp() {
        val main = openMain().get()
        dismissDialogs()
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as CommonTipDialog
        // The exit prompt is titled 退出应用; cancelling keeps the screen, and confirming after a
        // second back press finishes it.
        assertEquals("退出应用", dialog.binding.tvTitle.text.toString())
        dialog.binding.ivOperationCancel.performClick()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.ivOperationConfirm.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewUsersHomeChainRunsTheNewbieGuideThenTheCatThenTheIdleVideo() {
        val main = openMain().get()
        // The conversation dialog comes first, then the scratch dialog, each appearing after the
        // previous one is dismissed.
        runUntil { ShadowDialog.getLatestDialog() is NewbieConversationDialog }
        ShadowDialog.getLatestDialog().dismiss()
        runUntil { ShadowDialog.getLatestDialog() is NewbieScratchDialog }
        ShadowDialog.getLatestDialog().dismiss()
        // The chain goes on to the game view model's info being loaded.
        runUntil { main.gameViewModel.infoFlow.value != null }
        // a touch starts the idle wait again; a whole idle minute plays a reward video by itself
        runFor(NoOperationRewardVideoUtil.IDLE_MILLIS - 10_000)
        // The touch comes 10 s before the idle time would run out; 20 s later that first wait has
        // expired, yet no video is counted, so the touch restarted it.
        main.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        runFor(20_000)
        assertEquals(0, serverUser().todayVideoNum)
        runFor(NoOperationRewardVideoUtil.IDLE_MILLIS)
        // A full idle period after that plays the video and raises today's video count to 1.
        runUntil { serverUser().todayVideoNum == 1 }
    }

    @Test
    fun aLowRewardsBlessingEventShowsTheBlessingWelfare() {
        openMain()
        val gold = serverUser().gold
        // The event is posted through the app's own EventBus; the welfare dialog then appears and
        // the user's gold rises.
        EventBus.post(TriggerBlessingRewardEvent())
        runUntil { ShadowDialog.getLatestDialog() is BlessingWelfareDialog }
        assertTrue(serverUser().gold > gold)
    }

    @Test
    fun theMusicPlaysOnTheMainScreenFollowsItsSwitchAndPausesInTheBackground() {
        var player: MediaPlayer? = null
        // Captures the MediaPlayer the app creates so its playing state can be checked.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val controller = openMain()
        runUntil { player?.isPlaying == true }
        // Turning KEY_BGM_SWITCH off in the data store stops the music with no change of screen.
        DataStoreUtil.setBoolean("KEY_BGM_SWITCH", false)
        runUntil { player?.isPlaying == false }
        // the audio focus lost for a moment and given back keeps the music off while switched off
        val music = ViewModelProvider(controller.get())[BgmViewModel::class.java]
        // The focus listener is taken from the last focus request made through the AudioManager of
        // the view model's app.
        val focus = shadowOf(music.app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // Regaining focus does not start the music again while the switch is off.
        assertFalse(player!!.isPlaying)
        DataStoreUtil.setBoolean("KEY_BGM_SWITCH", true)
        runUntil { player?.isPlaying == true }
        // Pausing and stopping the screen stops the music.
        controller.pause().stop()
        assertFalse(player!!.isPlaying)
    }
}
