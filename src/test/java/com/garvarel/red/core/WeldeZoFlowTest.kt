/*
 * Drives the super red packet flow against the in-process AppServer. setUp starts the WeldeZo
 * core, empties the withdraw scene's stored value, and gives the server user welfare received,
 * WeChat bound, three clock-ins, level 5 and a nickname, then refreshes the client's user. Most
 * tests open packet dialogs through the withdrawal page or showWeldeZoDialog and tap through them.
 * After each tap they wait for the dialog or server state it should lead to, and read the server's
 * packet through packet() to check its stage, flag and videos. The last test checks the WeldeZoVo
 * conversion and the refresher's stage steps with no UI.
 */
package com.garvarel.red.core

import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.bean.sumRewardNum
import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import appserver.User
import com.garvarel.basic.constant.setVerifyWeldeZo
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.interfaces.getUserService
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.withdraw.dialog.WithdrawWeldeZoCompleteDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoDownloadDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoScanDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoVideoAdDialog
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.garvarel.withdraw.waitForTime
import com.valrilix.hqtfn.bean.WeldeZoVo
import com.valrilix.hqtfn.dialog.PovertyWeldeZoDialog
import com.valrilix.hqtfn.dialog.WeldeZoExitConfirmDialog
import com.valrilix.hqtfn.registered
import com.windmill.sdk.WindMillAd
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import weldezo.convert.toWeldeZoInfo
import weldezo.info.WeldeZoInfoRefresher

@RunWith(AppTestRunner::class)
class WeldeZoFlowTest {

    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var server: User

    @Before
    fun setUp() {
        registered()
        // the super red packet core, started as the launcher's ThirdInitUtil starts it
        WeldeZoCoreLocator.getWeldeZoCore().initWeldeZoCore(RuntimeEnvironment.getApplication())
        setVerifyWeldeZo(false)
        // The first test expects "3" here after the download click and an empty value again after
        // the claim.
        DataStoreUtil.setString(WeldeZoSceneEnum.WITHDRAW.scene, "")
        server = serverUser().apply { newWelfareReceived = true; weChatBound = true; dailyClockNum = 3; userLevel = 5; nickname = "小明" }
        // Fetches the client's user again so it matches the fields just set on the server.
        runBlocking { getUserService().requestUserInfo() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
    }

    private fun latest() = ShadowDialog.getLatestDialog()

    /**
     * The user's most recent super red packet on the server, keyed by accountCode; the !! throws
     * if the user has none yet.
     */
    private fun packet() = AppServer.shared().state.superReds[server.accountCode]!!.last()

    /** A tap a second after the last one (taps closer together are one). */
    private fun View.click() {
        // 1100 ms keeps each tap just past one second after the previous one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        performClick()
        waitForTime { true }
    }

    @Test
    fun aWithdrawalMissingASuperRedPacketScansThenDownloadsExperiencesAndClaimsIt() {
        val viewModel = WithdrawViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadWithdrawConfig()
        waitForTime { viewModel.getAccountInfoFlow().value != null }
        // The third withdrawal option; since the user has no super red packet yet, the flow starts
        // with the scan dialog.
        viewModel.launchWithdraw(activity, viewModel.getAccountInfoFlow().value!!.withdrawTapVos[2])
        waitForTime { latest() is WithdrawWeldeZoScanDialog }
        (latest() as WithdrawWeldeZoScanDialog).binding.ivOperation.click()
        waitForTime { latest() is WithdrawWeldeZoDownloadDialog }
        val dialog = latest() as WithdrawWeldeZoDownloadDialog
        assertEquals("小明", dialog.binding.tvNickname.text)
        assertEquals("下载试玩", dialog.binding.tvOperation.text)

        // the download ad, clicked: the server moves the packet on to the experience
        dialog.binding.ivOperation.click()
        waitForTime { dialog.binding.tvOperation.text == "去体验" }
        // The stored scene value goes from empty to "3" with the download click.
        assertEquals("3", runBlocking { DataStoreUtil.getString(WeldeZoSceneEnum.WITHDRAW.scene) })
        assertEquals(WeldeZoStage.EXPERIENCE.stage, packet().stage)

        // the experience: a 30 s countdown; a try before it ends only opens the app again
        dialog.binding.ivOperation.click()
        // The countdown starts at 30 on the first tap, so 30 − 19 = 11 seconds pass before the
        // mid-way tap.
        assertEquals("剩余30秒", dialog.binding.tvLeftSeconds.text)
        waitForTime { dialog.binding.tvLeftSeconds.text == "剩余19秒" }
        dialog.binding.ivOperation.click()
        assertEquals(WeldeZoStage.EXPERIENCE.stage, packet().stage)
        // Once the countdown reaches 0, the next tap makes the dialog offer the claim.
        waitForTime { dialog.binding.tvLeftSeconds.text == "剩余0秒" }
        dialog.binding.ivOperation.click()
        waitForTime { dialog.binding.tvOperation.text == "领取红包" }

        // the claim: the reward, the completion dialog, and the withdrawal's condition is met
        val gold = server.gold
        dialog.binding.ivOperation.click()
        waitForTime { latest() is WithdrawWeldeZoCompleteDialog }
        assertFalse(dialog.isShowing)
        assertEquals(gold + 888, server.gold)
        // the user service keeps the reward
        assertEquals(server.gold, getUserService().userInfo.gold)
        // The claim empties the stored scene value again.
        assertEquals("", runBlocking { DataStoreUtil.getString(WeldeZoSceneEnum.WITHDRAW.scene) })
        waitForTime { viewModel.getAccountInfoFlow().value!!.completeWeldeZoNum == 1 }
    }

    @Test
    fun closingOffersAChangeToAVideoTaskWhoseVideosMakeItClaimable() {
        var reward: CommonRewardVo? = null
        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.WITHDRAW, "1", "super001") { reward = it }
        waitForTime { latest() is WithdrawWeldeZoDownloadDialog }
        val download = latest() as WithdrawWeldeZoDownloadDialog

        // close, then stay
        download.binding.ivClose.click()
        val confirm = latest() as WeldeZoExitConfirmDialog
        // Closing the confirm dialog itself means staying: the download dialog is still up.
        confirm.binding.ivClose.click()
        assertFalse(confirm.isShowing)
        assertTrue(download.isShowing)

        // close, then change: the packet becomes a video task
        download.binding.ivClose.click()
        (latest() as WeldeZoExitConfirmDialog).binding.ivChangeOptionBoard.click()
        // The change closes the download dialog and opens a video task.
        waitForTime { latest() is WithdrawWeldeZoVideoAdDialog }
        assertFalse(download.isShowing)
        val task = latest() as WithdrawWeldeZoVideoAdDialog
        assertEquals("还需观看3个视频", task.binding.tvLeftVideoNums.text)
        // the last step is not reached yet
        assertFalse(task.binding.ivStepAvailable.isEnabled || task.binding.tvStepAvailable.isEnabled)
        // Each round taps, then waits for the server's watched count and the client's remaining
        // count to move together. Round it = 0 gives 1 watched and 2 left; round 2 gives 3 watched
        // and 0 left.
        repeat(3) { task.binding.ivOperation.click(); waitForTime { packet().completeVideos == it + 1 && WeldeZoSdk.currentInfo!!.remainVideoNum == 2 - it } }
        assertEquals("领取红包", task.binding.tvOperation.text)
        // With no videos left, the server marks the packet AVAILABLE.
        assertEquals(WeldeZoStage.AVAILABLE.stage, packet().stage)
        task.binding.ivOperation.click()
        waitForTime { reward != null }
        // sumRewardNum adds up the gold-coin amounts in the reward, 888 here.
        assertEquals(888, reward!!.sumRewardNum(RewardTypeEnum.GOLD_COIN))
        waitForTime { !task.isShowing }

        // a new packet: close, then leave
        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.WITHDRAW, "1", "super001")
        // The second condition skips the first packet's download dialog if it is still the latest
        // one.
        waitForTime { latest() is WithdrawWeldeZoDownloadDialog && latest() != download }
        val next = latest() as WithdrawWeldeZoDownloadDialog
        next.binding.ivClose.click()
        (latest() as WeldeZoExitConfirmDialog).binding.ivExitOptionBoard.click()
        assertFalse(next.isShowing)
    }

    @Test
    fun aFailedDownloadAdChangesTheWithdrawPacketButNotThePovertyOne() {
        // the ad SDK started without its app id: no ad loads
        WindMillAd.sharedAds().startWithAppId(activity, "")
        // In the poverty scene, the failed download tap keeps the dialog open and leaves the
        // server flag unchanged.
        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.POVERTY, tag = "super002")
        waitForTime { latest() is PovertyWeldeZoDialog }
        val poverty = latest() as PovertyWeldeZoDialog
        assertEquals("888", poverty.binding.tvRewardNum.text)
        poverty.binding.tvOperation.click()
        assertTrue(poverty.isShowing)
        assertEquals(WeldeZoFlagEnum.DOWNLOAD_APP.flag, packet().flag)
        poverty.binding.ivClose.click()
        assertFalse(poverty.isShowing)

        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.WITHDRAW, "1", "super001")
        waitForTime { latest() is WithdrawWeldeZoDownloadDialog }
        (latest() as WithdrawWeldeZoDownloadDialog).binding.ivOperation.click()
        // After the same failed tap in the withdraw scene, the server turns the packet into a
        // video task.
        waitForTime { latest() is WithdrawWeldeZoVideoAdDialog }
        assertEquals(WeldeZoFlagEnum.VIDEO_TASK.flag, packet().flag)
    }

    @Test
    fun theServersPacketMapsToItsStageAndEachVideoBringsItCloserToAvailable() {
        // The Vo takes schedule, flag, required and done videos at these positions, with 7, 888
        // and the remaining arguments fixed, and is converted for the "withdraw" scene.
        fun info(schedule: Int, flag: Int, required: Int, done: Int) =
            WeldeZoVo(7, 888, schedule, flag, required, done, 1, null, null).toWeldeZoInfo("withdraw", true)
        // Schedule 2 maps to EXPERIENCE and schedule 9 to COMPLETE; flag 9 comes out as
        // DOWNLOAD_APP.
        assertEquals(WeldeZoStage.EXPERIENCE, info(2, 1, 0, 0).stage)
        assertEquals(WeldeZoStage.COMPLETE, info(9, 1, 0, 0).stage)
        assertEquals(WeldeZoFlagEnum.DOWNLOAD_APP, info(1, 9, 0, 0).flag)
        val task: WeldeZoInfo = info(1, 2, 3, 1)
        // Remaining videos are required minus done: 3 − 1 = 2.
        assertEquals(2, task.remainVideoNum)
        assertTrue(task.verifyProcess && task.allowConvertVideo)
        // Each refresh counts one more video: 2 → 1 stays at VIDEO_AD, and 1 → 0 turns AVAILABLE.
        val once = WeldeZoInfoRefresher.refresh(task)
        assertEquals(1 to WeldeZoStage.VIDEO_AD, once.remainVideoNum to once.stage)
        val twice = WeldeZoInfoRefresher.refresh(once)
        assertEquals(0 to WeldeZoStage.AVAILABLE, twice.remainVideoNum to twice.stage)
        // withStage sets the stage it is given, COMPLETE here.
        assertEquals(WeldeZoStage.COMPLETE, WeldeZoInfoRefresher.withStage(twice, WeldeZoStage.COMPLETE).stage)
    }
}
