package support

import android.graphics.Bitmap
import android.widget.TextView
import androidx.core.view.isVisible
import java.io.ByteArrayOutputStream

/** Sets the text, and hides the view when there is none. */
fun TextView.applyText(value: String?) {
    text = value
    // An empty string hides the view, just as null does.
    isVisible = !value.isNullOrEmpty()
}

/** This bitmap as PNG bytes. */
fun Bitmap.toByteArray(): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
