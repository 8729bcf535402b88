/*
 * Takes the feedback screen from an empty form to a submitted report. Pictures are added through
 * the system picker, removed and added again, then the text and contact are filled in and sent.
 * pickPicture answers the picker's start-for-result with PNG bytes registered in the content
 * resolver under a media URI built from the cell position. runUntil polls the adapter's item
 * count, because picture handling completes asynchronously. The server's stored feedback then
 * shows the text, the contact and one uploaded picture URL.
 */
package com.valrilix.hqtfn.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.runUntil
import com.valrilix.hqtfn.serverUser
import com.valrilix.hqtfn.started
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(AppTestRunner::class)
class FeedbackTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Picks a picture through the system picker from the cell at [position]: its add button. */
    private fun FeedbackActivity.pickPicture(position: Int) {
        // The add button's click makes the screen start an activity for result, which is read back
        // on the next line.
        binding.rvPicture.getChildAt(position).findViewById<View>(R.id.iv_picture_add).click()
        val pick = shadowOf(this).nextStartedActivityForResult
        val uri = Uri.parse("content://media/external/images/media/$position")
        // A real 40x30 PNG is encoded so the screen receives valid image bytes when it opens the
        // URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun feedbackWithAPictureIsUploadedSubmittedAndTheScreenCloses() {
        registered()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppRouter.openFeedback()
        val screen = started(FeedbackActivity::class.java).get()
        // Submit stays disabled until the content has text; the contact is not needed to enable
        // it.
        assertFalse(screen.binding.ivSubmitOperation.isEnabled)
        val cells = { screen.binding.rvPicture.adapter!!.itemCount }
        screen.pickPicture(0)
        // Two cells means the picked picture plus the add cell.
        runUntil { cells() == 2 }
        // a picture's delete button drops it, the add cell stays
        screen.binding.rvPicture.getChildAt(0).findViewById<View>(R.id.iv_picture_delete).click()
        runUntil { cells() == 1 }
        screen.pickPicture(0)
        runUntil { cells() == 2 }

        screen.binding.etContent.setText("提现页面打不开")
        assertTrue(screen.binding.ivSubmitOperation.isEnabled)
        screen.binding.etContact.setText("13800000000")
        screen.binding.ivSubmitOperation.click()
        runUntil { serverUser().feedbacks.isNotEmpty() }
        val (content, pictures, contact) = serverUser().feedbacks.single()
        assertEquals("提现页面打不开" to "13800000000", content to contact)
        // Pictures are stored as one comma-separated string of uploaded URLs; here it holds a
        // single URL on the local host.
        assertEquals(1, pictures.split(",").size)
        assertTrue(pictures.startsWith("http://127.0.0.1"))
        // Success both closes the screen and shows the feedback_success toast, so the toast is
        // read once the screen is finishing.
        runUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
    }
}
