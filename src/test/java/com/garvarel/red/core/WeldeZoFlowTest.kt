package com.garvarel.red.core

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import appserver.User
import com.garvarel.basic.constant.setVerifyWeldeZo
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.TestAdSdkCore
import com.garvarel.common.TestUserService
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.dialog.waitFor
import com.garvarel.common.interfaces.WeldeZoCoreLocator
import com.garvarel.common.registerTestServices
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoFlagEnum
import com.garvarel.red.constant.WeldeZoStage
import com.garvarel.withdraw.dialog.WithdrawWeldeZoCompleteDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoDownloadDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoScanDialog
import com.garvarel.withdraw.dialog.WithdrawWeldeZoVideoAdDialog
import com.garvarel.withdraw.freshServerUser
import com.garvarel.withdraw.viewmodel.WithdrawViewModel
import com.garvarel.withdraw.waitForTime
import com.valrilix.hqtfn.bean.WeldeZoVo
import com.valrilix.hqtfn.dialog.PovertyWeldeZoDialog
import com.valrilix.hqtfn.dialog.WeldeZoExitConfirmDialog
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
        registerTestServices()
        setVerifyWeldeZo(false)
        server = freshServerUser().apply { dailyClockNum = 3 }
        TestUserService.user.value = UserInfoBean(newWelfareFlag = 1, isBindingWechatAccount = 1, dailyClockNum = 3, userLevel = 5, nickname = "小明")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
    }

    private fun latest() = ShadowDialog.getLatestDialog()

    private fun packet() = AppServer.shared().state.superReds[server.accountCode]!!.last()

    private fun View.click() = performClick().also { waitForTime { true } }

    @Test
    fun aFailedDownloadAdChangesTheWithdrawPacketButNotThePovertyOne() {
        TestAdSdkCore.failWeldeZoAd = true
        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.POVERTY, tag = "super002")
        waitFor { latest() is PovertyWeldeZoDialog }
        val poverty = latest() as PovertyWeldeZoDialog
        assertEquals("888", poverty.binding.tvRewardNum.text)
        poverty.binding.tvOperation.click()
        assertTrue(poverty.isShowing)
        assertEquals(WeldeZoFlagEnum.DOWNLOAD_APP.flag, packet().flag)
        poverty.binding.ivClose.click()
        assertFalse(poverty.isShowing)

        WeldeZoCoreLocator.getWeldeZoCore().showWeldeZoDialog(activity, WeldeZoSceneEnum.WITHDRAW, "1", "super001")
        waitFor { latest() is WithdrawWeldeZoDownloadDialog }
        (latest() as WithdrawWeldeZoDownloadDialog).binding.ivOperation.click()
        waitFor { latest() is WithdrawWeldeZoVideoAdDialog }
        assertEquals(WeldeZoFlagEnum.VIDEO_TASK.flag, packet().flag)
    }

    @Test
    fun theServersPacketMapsToItsStageAndEachVideoBringsItCloserToAvailable() {
        fun info(schedule: Int, flag: Int, required: Int, done: Int) =
            WeldeZoVo(7, 888, schedule, flag, required, done, 1, null, null).toWeldeZoInfo("withdraw", true)
        assertEquals(WeldeZoStage.EXPERIENCE, info(2, 1, 0, 0).stage)
        assertEquals(WeldeZoStage.COMPLETE, info(9, 1, 0, 0).stage)
        assertEquals(WeldeZoFlagEnum.DOWNLOAD_APP, info(1, 9, 0, 0).flag)
        val task: WeldeZoInfo = info(1, 2, 3, 1)
        assertEquals(2, task.remainVideoNum)
        assertTrue(task.verifyProcess && task.allowConvertVideo)
        val once = WeldeZoInfoRefresher.refresh(task)
        assertEquals(1 to WeldeZoStage.VIDEO_AD, once.remainVideoNum to once.stage)
        val twice = WeldeZoInfoRefresher.refresh(once)
        assertEquals(0 to WeldeZoStage.AVAILABLE, twice.remainVideoNum to twice.stage)
        assertEquals(WeldeZoStage.COMPLETE, WeldeZoInfoRefresher.withStage(twice, WeldeZoStage.COMPLETE).stage)
    }
}
