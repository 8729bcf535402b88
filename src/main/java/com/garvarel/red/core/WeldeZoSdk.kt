package com.garvarel.red.core

import android.app.Application
import android.os.SystemClock
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appinfo.AppInfo
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.ExitConfirmOptionEnum
import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.red.interfaces.IDialog
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import com.garvarel.red.util.AppCountQueryRunner
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.ActivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import weldezo.config.WeldeZoConfig
import weldezo.dialog.WeldeZoApi
import weldezo.dialog.WeldeZoDialogFactory

/**
 * The super red packet engine. It keeps the packet being shown, its stage and the experience
 * countdown, opens the scene's dialogs through the app's dialog factory, runs each step (video ad,
 * experience, change, claim) through the pieces beside it, and reports to the server through the
 * API that the config hands it.
 */
class WeldeZoSdk private constructor() {

    /**
     * This forwards to companion state, so every caller shares one countdown.
     */
    fun leftSecondsFlow(): StateFlow<Int> = getLeftSecondsFlow()

    /**
     * All state lives in the companion and is process-wide. The companion itself is the app-status
     * listener added in showSceneDialog.
     */
    companion object : ActivityUtils.OnAppStatusChangedListener {
        /** How long the advertised app is tried, in seconds. */
        private const val EXPERIENCE_SECONDS = 30

        /** How often the installed apps are listed while an install is awaited. */
        private const val APP_QUERY_INTERVAL_MILLIS = 3_000L

        // lazy is synchronized by default, so only one instance is ever built.
        val instance: WeldeZoSdk by lazy { WeldeZoSdk() }

        // Stays null until initialize runs. Every call that needs it returns early or gives null
        // until then.
        private var config: WeldeZoConfig? = null

        // Set only through updateWeldeZoInfo.
        var currentInfo: WeldeZoInfo? = null
            private set

        /** The remark the packet was shown with: the second argument of every API call. */
        var currentRemark: String = ""
            private set

        // Set by showSceneDialog to the dialog opened last. onApplicationShown acts only when it
        // is a video task dialog.
        var activeDialog: IDialog? = null

        internal val _leftSecondsFlow: MutableStateFlow<Int> by lazy(LeftSecondsFlowInit)
        private val leftSecondsState: StateFlow<Int> by lazy(LeftSecondsStateInit)
        internal val installAppArray: SparseArray<MutableList<AppInfo>> by lazy(InstallAppArrayInit)

        /** Ticks each second while the experience countdown, begun at [countdownStartTime], runs. */
        internal val countdownState = MutableStateFlow(0)
        // 0 means no countdown is running. elapsedRealtime is not affected by wall-clock changes
        // and keeps counting through deep sleep.
        internal var countdownStartTime = 0L

        /** How many new apps were found since the watch for an install began at [installWatchStartTime]. */
        internal val appCountState = MutableStateFlow(0)
        internal var installWatchStartTime = 0L
        // Only one install watch runs at a time. runVerifyProcess cancels the previous one.
        internal var observeJob: Job? = null

        // Must run before any packet is shown. Until then, showWeldeZo and startVideoAd return
        // early.
        fun initialize(app: Application, config: WeldeZoConfig) {
            this.config = config
            // ActivityUtils needs the application before its app-status listeners are called.
            ActivityUtils.getInstance().init(app)
        }

        fun getLeftSecondsFlow(): StateFlow<Int> = leftSecondsState

        fun weldeZoApi(): WeldeZoApi? = config?.infoDelegate

        fun getApi(): WeldeZoApi? = weldeZoApi()

        val taskService: WeldeZoApi? get() = weldeZoApi()

        // The only writer of currentInfo.
        fun updateWeldeZoInfo(info: WeldeZoInfo) {
            currentInfo = info
        }

        fun saveRedInfo(info: WeldeZoInfo) = updateWeldeZoInfo(info)

        fun updateInfo(info: WeldeZoInfo) = updateWeldeZoInfo(info)

        // The result is clamped to 0..30. For example, a start at 10_000 ms elapsed and a current
        // time of 22_500 gives 12 s passed and 18 left. Integer division keeps 30 for the whole
        // first second.
        fun remainingSeconds(): Int {
            if (countdownStartTime == 0L) return 0
            val passed = (SystemClock.elapsedRealtime() - countdownStartTime) / 1000
            return (EXPERIENCE_SECONDS - passed).toInt().coerceAtLeast(0)
        }

        /** Loads the scene's packet and opens its dialog; [remark] (or the scene) names the request. */
        fun showWeldeZo(activity: FragmentActivity, scene: String, remark: String?) {
            // Without an API or a dialog factory, nothing loads and no dialog opens.
            val api = weldeZoApi() ?: return
            val factory = config?.dialogFactory ?: return
            // Falls back to the scene and is kept for every later call about this packet.
            currentRemark = remark ?: scene
            // Uses the activity's scope, so destroying the activity cancels the load and no dialog
            // opens.
            activity.lifecycleScope.launch {
                // A null packet opens no dialog and leaves the earlier state unchanged.
                val info = api.loadWeldeZoInfo(scene, currentRemark) ?: return@launch
                // another packet than the one counted down before starts its countdown afresh
                if (info.id != currentInfo?.id) {
                    countdownStartTime = 0L
                    countdownState.value = 0
                    _leftSecondsFlow.value = 0
                }
                // Must come after the id check above, which compares against the previous packet.
                updateWeldeZoInfo(info)
                showSceneDialog(activity, scene, info, factory)
            }
        }

        /** Opens the dialog that the packet's flag asks for: the download steps, or the video task. */
        fun showSceneDialog(activity: FragmentActivity, sceneType: String, info: WeldeZoInfo, factory: WeldeZoDialogFactory) {
            // A scene the factory refuses opens nothing, and activeDialog keeps its earlier value.
            if (!factory.allowsScene(sceneType)) return
            val dialog = if (info.flag == WeldeZoFlagEnum.VIDEO_TASK) {
                factory.createVideoTaskDialog(activity, sceneType).also { dialog ->
                    dialog.showDialog()
                    dialog.lifecycle.addObserver(VideoTaskLifecycleObserver())
                    dialog.primaryOperationViewList.forEach { it?.setOnViewClickListener(listener = VideoTaskStageClick(activity, dialog, factory)) }
                    (dialog as? IWeldeZoPrimaryDialog)?.closeViewList?.forEach {
                        it?.setOnViewClickListener(listener = PrimaryDialogClick(dialog, activity, factory))
                    }
                }
            } else {
                factory.createPrimaryDialog(activity, sceneType).also { dialog ->
                    dialog.showDialog()
                    dialog.lifecycle.addObserver(PrimaryDialogLifecycleObserver())
                    dialog.primaryOperationViewList.forEach { it?.setOnViewClickListener(listener = PrimaryDialogStageClick(activity, dialog, factory)) }
                    dialog.closeViewList.forEach { it?.setOnViewClickListener(listener = PrimaryDialogClick(dialog, activity, factory)) }
                    // The companion itself listens, so onApplicationShown hears when the app comes
                    // back to the front.
                    ActivityUtils.getInstance().addListener(this)
                    // Collected in the dialog's scope, so collection stops when the dialog's
                    // lifecycle ends.
                    dialog.lifecycleScope.launch { collectLeftSeconds(countdownState) }
                }
            }
            // Overwrites any dialog that was opened earlier.
            activeDialog = dialog
            // Shown after the click listeners are attached.
            dialog.showWeldeZoInfo(info)
        }

        fun closePrimaryDialog(dialog: IWeldeZoVideoTaskDialog) = dialog.dismissDialog()

        fun closeVideoTask(dialog: IWeldeZoVideoTaskDialog) = dialog.dismissDialog()

        /** Closing a packet that isn't done: the exit confirm offers another packet, staying or leaving. */
        fun startVideoConvert(activity: FragmentActivity, primaryDialog: IWeldeZoPrimaryDialog, factory: WeldeZoDialogFactory) {
            val exitDialog = factory.createExitConfirmDialog(activity)
            // The callback is set before the dialog shows, so no pick arrives without a handler.
            exitDialog.setCommitCallback(ExitConfirmOptionHandler(exitDialog, activity, primaryDialog, factory))
            exitDialog.showDialog()
            exitDialog.showOptionsList(listOf(ExitConfirmOptionEnum.CHANGE, ExitConfirmOptionEnum.EXIT))
        }

        /** Takes [option] as if it was picked in an exit confirm. */
        fun handleExitOption(
            activity: FragmentActivity, primaryDialog: IWeldeZoPrimaryDialog, factory: WeldeZoDialogFactory, option: ExitConfirmOptionEnum,
        ) = ExitConfirmOptionHandler(factory.createExitConfirmDialog(activity), activity, primaryDialog, factory).invoke(option)

        fun showChangeFlow(
            activity: FragmentActivity, primaryDialog: IWeldeZoPrimaryDialog, exitDialog: IWeldeZoExitConfirmDialog, factory: WeldeZoDialogFactory,
        ) {
            // Without a current packet there is nothing to change, so nothing happens.
            val info = currentInfo ?: return
            activity.lifecycleScope.launch { runChangeWeldeZoFlag(info, exitDialog, primaryDialog, activity, factory) }
        }

        fun exitFlow(primaryDialog: IWeldeZoPrimaryDialog) = closePrimaryDialog(primaryDialog)

        /** The reward is available: claims it. */
        fun receiveReward(dialog: IWeldeZoVideoTaskDialog, info: WeldeZoInfo, factory: WeldeZoDialogFactory) {
            // Runs in the dialog's scope, so dismissing the dialog cancels a claim still in
            // progress.
            dialog.lifecycleScope.launch { ReceiveRewardBlock(info, factory, dialog)() }
        }

        fun startVideoAd(activity: FragmentActivity, dialog: IWeldeZoVideoTaskDialog, info: WeldeZoInfo) {
            val config = config ?: return
            // Without a config or a video ad delegate, no ad is shown.
            val delegate = config.videoAdDelegate ?: return
            dialog.lifecycleScope.launch { ShowVideoAdBlock(info, activity, delegate, config, dialog, this)() }
        }

        /** Tries the advertised app: the countdown starts on the first try. */
        fun experienceInstalledApp(activity: FragmentActivity, dialog: IWeldeZoPrimaryDialog, info: WeldeZoInfo) {
            // Only the first try starts the countdown. Later tries keep the same start until
            // showWeldeZo resets it for a different packet.
            if (countdownStartTime == 0L) startCountdown(dialog)
            dialog.lifecycleScope.launch { runExperienceInstalledApp(info, dialog, activity) }
        }

        private fun startCountdown(owner: LifecycleOwner) {
            // Must be set before the loop below, which stops as soon as remainingSeconds() reaches
            // 0.
            countdownStartTime = SystemClock.elapsedRealtime()
            _leftSecondsFlow.value = remainingSeconds()
            // If the owner's lifecycle ends, the ticking stops, but remainingSeconds() still reads
            // the clock.
            owner.lifecycleScope.launch {
                while (remainingSeconds() > 0) {
                    delay(1_000)
                    // About one tick per second, roughly 30 in all, for collectors to redraw the
                    // time left.
                    countdownState.value += 1
                }
            }
        }

        /** After a download click: waits for the advertised app to be installed, then reports. */
        fun runVerifyProcess(activity: FragmentActivity, dialog: IWeldeZoVideoTaskDialog, info: WeldeZoInfo) {
            // Stops any earlier watch before starting this one.
            observeJob?.cancel()
            val runner = AppCountQueryRunner()
            installWatchStartTime = SystemClock.elapsedRealtime()
            val installs = flow {
                runner.startQuery(activity) // the apps that were there before
                // Runs until observeJob is cancelled, either by the next runVerifyProcess or by
                // the end of the dialog's lifecycle.
                while (true) {
                    delay(APP_QUERY_INTERVAL_MILLIS)
                    val apps = runner.startQuery(activity)
                    if (apps.isNotEmpty()) {
                        // A list per packet id, created the first time that packet finds an app.
                        val installed = installAppArray[info.id] ?: mutableListOf<AppInfo>().also { installAppArray.put(info.id, it) }
                        installed += apps
                        // A running total for the packet that carries across watches. For example,
                        // 1 app found and then 2 more gives 3.
                        appCountState.value = installed.size
                    }
                    // Emits every interval, including an empty list.
                    emit(apps)
                }
            }
            // Collected in the dialog's scope, so closing the dialog ends the watch.
            observeJob = dialog.lifecycleScope.launch { collectAppCountUpdates(installs, dialog, info) }
        }

        /** The ad counts as watched: reports the step and shows where the packet stands. */
        fun finishVideoTask(activity: FragmentActivity, dialog: IWeldeZoVideoTaskDialog, info: WeldeZoInfo) {
            activity.lifecycleScope.launch {
                // Runs in the activity's scope. A null answer leaves currentInfo and the dialog
                // unchanged.
                val result = weldeZoApi()?.fetchRedInfo(info, currentRemark) ?: return@launch
                updateWeldeZoInfo(result)
                dialog.showWeldeZoInfo(result)
            }
        }

        /** Back from trying the app: once its time is up, the step is reported. */
        override fun onApplicationShown(time: Long) {
            val info = currentInfo ?: return
            val dialog = activeDialog as? IWeldeZoVideoTaskDialog ?: return
            // Acts only in the EXPERIENCE stage, once a countdown has started and all 30 s have
            // passed. A return after 20 s does nothing.
            if (info.stage == WeldeZoStage.EXPERIENCE && countdownStartTime > 0L && remainingSeconds() == 0) {
                dialog.lifecycleScope.launch { runOnApplicationShown(info, dialog) }
            }
        }
    }
}
