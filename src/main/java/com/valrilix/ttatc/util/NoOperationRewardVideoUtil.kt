/*
 * Shows a video ad by itself after a minute without user input, for any activity passed to
 * attachToLifecycleOwner. The observer listens for touch and key events only while the activity is
 * resumed, and each event cancels the pending timer and starts a new one. Pausing cancels the
 * timer.
 */
package com.valrilix.ttatc.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.EventBus
import com.garvarel.basic.constant.isNoOperationAdSwitchOn
import com.garvarel.basic.event.ActivityDispatchKeyEvent
import com.garvarel.basic.event.ActivityDispatchTouchEvent
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.interfaces.getAdSdkCore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 无操作就自动拉起广告: while the activity is resumed, a touch or key restarts the wait; after
 * [IDLE_MILLIS] without one, a reward video starts by itself (when the switch is on).
 */
object NoOperationRewardVideoUtil {
    const val IDLE_MILLIS = 60_000L

    fun attachToLifecycleOwner(activity: FragmentActivity) {
        activity.lifecycle.addObserver(IdleWatcher(activity))
    }

    class IdleWatcher(private val activity: FragmentActivity) : DefaultLifecycleObserver {
        /**
         * The single pending timer; restart cancels it before replacing it, so there is at most
         * one per watcher.
         */
        private var job: Job? = null

        override fun onResume(owner: LifecycleOwner) {
            // Registration is paired with unregistering in onPause, so input events reach the
            // watcher only while the activity is resumed.
            EventBus.getDefault().register(this)
            restart()
        }

        override fun onPause(owner: LifecycleOwner) {
            EventBus.getDefault().unregister(this)
            job?.cancel()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onTouch(event: ActivityDispatchTouchEvent) = restart()

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onKey(event: ActivityDispatchKeyEvent) = restart()

        private fun restart() {
            job?.cancel()
            job = activity.lifecycleScope.launch {
                // With touches at 0 s and 45 s and none after, the ad is requested at 105 s. The
                // switch is checked only after the wait, at the moment the timer fires.
                delay(IDLE_MILLIS)
                if (isNoOperationAdSwitchOn()) {
                    getAdSdkCore().watchVideoAd(activity, VideoAdTypeEnum.NO_OPERATION)
                }
            }
        }
    }
}
