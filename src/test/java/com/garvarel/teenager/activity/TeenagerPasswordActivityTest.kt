/*
 * Drives the teenager password screen through a whole cycle under Robolectric. A run with no mode
 * sets a four-digit code, recovers from a mismatched confirmation, and finishes with the mode
 * switch stored as on. A second run opened in exit mode rejects a wrong code and accepts the first
 * one, which stores the switch as off. Each call to open builds a new activity, so the two runs
 * share nothing but the stored flag. The switch helper reads that flag directly, so the assertions
 * check what the screen wrote rather than what it displays.
 */
package com.garvarel.teenager.activity

import android.content.Intent
import android.view.View
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.dialog.waitFor
import com.garvarel.teenager.R
import com.garvarel.teenager.constant.PasswordMode
import com.valrilix.hqtfn.registered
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
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TeenagerPasswordActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * When mode is null no extra is added, and that is how the setting flow is reached; the extra
     * key must match the one the activity reads.
     */
    private fun open(mode: PasswordMode? = null) = Robolectric.buildActivity(
        TeenagerPasswordActivity::class.java,
        Intent(app, TeenagerPasswordActivity::class.java).apply { mode?.let { putExtra("KEY_PASSWORD_MODE", it) } },
    ).setup().get()
    /**
     * runBlocking is needed because the store read suspends; with the default of false, a flag
     * that was never written reads as off.
     */
    private fun switch() = runBlocking { DataStoreUtil.getBoolean("KEY_TEENAGER_MODE_SWITCH", false) }

    @Before
    fun setUp() { registered() }

    @Test
    fun aPasswordSetAndConfirmedTurnsTheModeOnAndTheSamePasswordTurnsItOff() {
        val setting = open()
        setting.binding.run {
            assertEquals(app.getString(R.string.teenager_password_mode_setting), tvPasswordMode.text)
            assertEquals(View.GONE, tvForgetPassword.visibility)
            etPasswordInput.setText("123")
            // Each indicator follows the typed length: "123" selects the third dot but not the
            // fourth.
            assertTrue(ivPassword3.isSelected && !ivPassword4.isSelected)
            // The fourth digit completes the entry, so the screen moves to confirmation and clears
            // the field for the second entry.
            etPasswordInput.setText("1234")
            assertEquals(app.getString(R.string.teenager_password_mode_confirmation), tvPasswordMode.text)
            assertEquals("", etPasswordInput.text.toString())
            // a second entry that differs is asked again
            etPasswordInput.setText("4321")
            // The mismatch toast appears, and the field is cleared so the confirmation can be
            // typed again.
            assertEquals(app.getString(R.string.teenager_password_inconsistent), ShadowToast.getTextOfLatestToast())
            assertEquals("", etPasswordInput.text.toString())
            etPasswordInput.setText("1234")
        }
        // The screen finishes only after it has saved the code, so the test waits for that before
        // it checks the toast and the stored flag.
        waitFor { setting.isFinishing }
        assertEquals(app.getString(R.string.teenager_mode_turn_on), ShadowToast.getTextOfLatestToast())
        assertTrue(switch())

        val exit = open(PasswordMode.EXIT)
        exit.binding.run {
            assertEquals(app.getString(R.string.teenager_password_title_exit), tvTitle.text)
            assertEquals(View.VISIBLE, tvForgetPassword.visibility)
            etPasswordInput.setText("0000")
            // The wrong-code toast is awaited because the check does not finish within setText;
            // the screen must still be open afterwards.
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.teenager_password_wrong) }
            assertFalse(exit.isFinishing)
            etPasswordInput.setText("1234")
        }
        waitFor { exit.isFinishing }
        assertEquals(app.getString(R.string.teenager_mode_turn_off), ShadowToast.getTextOfLatestToast())
        assertFalse(switch())
    }
}
