/*
 * Opens the sign-in dialog through SignInViewModel.showSignInDialog on a bare activity, taps its
 * day rows, and checks the labels and the server's gold. The test signs once, then reopens the
 * dialog to see the next day held back. It then pushes a stale user with signFlag 0 into
 * UserRepository's flow, so the dialog offers the next day anyway and the server's refusal can be
 * seen.
 */
package com.garvarel.sign.viewmodel

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.dialog.waitFor
import com.garvarel.sign.R
import com.garvarel.sign.dialog.SignInDialog
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.repository.UserRepository
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import host.AppTestRunner
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in dialog as the activity tab opens it (a SignInViewModel of its own). */
@RunWith(AppTestRunner::class)
class SignInViewModelTest {

    private lateinit var activity: FragmentActivity
    private lateinit var viewModel: SignInViewModel
    private val server get() = serverUser()

    private fun open(): SignInDialog {
        // The dialog showing before the call, so that a reopened dialog is not mistaken for the
        // previous one.
        val before = ShadowDialog.getLatestDialog()
        viewModel.showSignInDialog(activity)
        waitFor { ShadowDialog.getLatestDialog().let { it is SignInDialog && it !== before } }
        // Waits for all seven day rows, which day() and operations() index into.
        return (ShadowDialog.getLatestDialog() as SignInDialog).also { dialog -> waitFor { dialog.binding.rvContent.childCount == 7 } }
    }

    private fun SignInDialog.day(i: Int): View = binding.rvContent.getChildAt(i)
    private fun SignInDialog.operations() = (0 until 3).map { day(it).findViewById<TextView>(R.id.tvOperation).text.toString() }

    @Before
    fun setUp() {
        registered()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = SignInViewModel(activity.application)
        // Signing spends 100, so 1000 becomes 900.
        server.gold = 1000
    }

    @Test
    fun aSignInIsOneADay() {
        open().day(0).performClick()
        runUntil { ShadowDialog.getLatestDialog() is ThrowMoneySuccessDialog }
        // Closing the success dialog; the server then shows 1000 − 100 = 900.
        ShadowDialog.getLatestDialog().dismiss()
        waitFor { server.gold == 900 }

        // signed today (the user that the sign-in refreshed): the next day waits for tomorrow
        waitFor { getUserService().userInfo.signFlag == 1 }
        val signed = open()
        assertEquals("100", signed.binding.tvTotalAmount.text.toString())
        assertEquals(listOf("已签到", "待签到", "待签到"), signed.operations())
        // Tapping the held-back day leaves the dialog open.
        signed.day(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signed.isShowing)

        // a stale user still offers the next day, and the server refuses it
        (UserRepository.getUserInfoFlow() as MutableStateFlow).value = getUserService().userInfo.copy(signFlag = 0)
        val stale = open()
        assertEquals(listOf("已签到", "签到", "待签到"), stale.operations())
        stale.day(1).performClick()
        // About one second of idling and real sleep for the server's reply, after which the gold
        // is still 900.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(stale.isShowing)
        assertEquals(900, server.gold)
    }
}
