/*
 * Tests the ad SDK core's reward video and native ad against the test server. The first test
 * watches a video in a lifecycle coroutine and runs the clock. It checks that the gold is paid and
 * counted by both the server and the app, then sets today's count to the limit and checks that a
 * second watch returns null with a toast. The second test shows a CommonTipDialog with an ad tag
 * and waits for one ad view in its container.
 */
package com.valrilix.hqtfn.util

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.widget.FrameLayout
import com.garvarel.basic.constant.setLocalAdSwitchOn
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getUserService
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.serverUser
import config.GlobalConfigHolder
import host.AppTestRunner
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppTestRunner::class)
class AdSdkUtilTest {

    @Test
    fun aWatchedRewardVideoIsPaidByTheServerUntilTheDailyLimit() {
        registered()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var reward: CommonRewardVo? = null
        // watchVideoAd suspends until the video ends, so it runs in lifecycleScope while the test
        // moves the main looper's clock.
        activity.lifecycleScope.launch { reward = getAdSdkCore().watchVideoAd(activity, VideoAdTypeEnum.DAILY_TASK, "rv008") }
        // Six seconds of clock let the video play out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor { reward != null }
        // the server pays the shown ad's ecpm (the ad stand-in's 1000, in the load's unit: 10), and the show is reported as behaviour 2
        assertEquals(100, serverUser().gold)
        // The reward holds exactly one item, equal to the gold paid.
        assertEquals(listOf(serverUser().gold), reward!!.rewardItemVos.map { it.rewardNum })
        assertEquals(serverUser().gold, getUserService().userInfo.gold)
        assertEquals(1, getUserService().userInfo.todayVideoNum)
        // The behaviour report can arrive after the reward, so this waits rather than asserts.
        waitFor { serverUser().behaviors.contains(2 to "10.0") }

        // Sets the server's count to the configured limit and reloads the app's copy.
        serverUser().todayVideoNum = GlobalConfigHolder.get().getDailyVideoLimit()
        runBlocking { getUserService().requestUserInfo() }
        // Starts non-null, so assertNull shows the call really returned null rather than never
        // finishing.
        var limited: CommonRewardVo? = CommonRewardVo(0, emptyList(), null, 0, 0, 0, 0, null, 0, 0)
        activity.lifecycleScope.launch { limited = getAdSdkCore().watchVideoAd(activity, VideoAdTypeEnum.DAILY_TASK, "rv008") }
        // No clock is advanced: at the limit the call returns without playing a video.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(limited)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("上限"))
    }

    @Test
    fun aDialogWithAnAdKeyShowsTheNativeAdInItsContainer() {
        registered()
        // Turns the local ad switch on so the dialog loads its ad.
        setLocalAdSwitchOn(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommonTipDialog(activity, content = "内容", tag = "native003").apply { show() }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one child: the ad view placed in the container.
        waitFor { dialog.findViewById<FrameLayout>(com.garvarel.basic.R.id.flAdContainer).childCount == 1 }
    }
}
