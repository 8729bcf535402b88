package com.garvarel.basic.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps on disk, a QR code of a text, and one bitmap laid on another.
 */
object ImageUtil {

    /** Writes the bitmap as JPEG for a ".jpg" path, else as PNG. */
    fun saveBitmap(bitmap: Bitmap, path: String) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use {
            val format = if (path.endsWith(".jpg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            bitmap.compress(format, 90, it)
        }
    }

    fun loadBitmap(path: String): Bitmap? = if (File(path).isFile) BitmapFactory.decodeFile(path) else null

    fun createQrBitmap(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** A copy of [bg] with [qr] placed by [gravity], [xOffset] and [yOffset] from that edge. */
    fun mergeBitmap(bg: Bitmap, qr: Bitmap, gravity: Int, xOffset: Int, yOffset: Int): Bitmap {
        val merged = bg.copy(Bitmap.Config.ARGB_8888, true)
        val place = Rect()
        Gravity.apply(gravity, qr.width, qr.height, Rect(0, 0, merged.width, merged.height), xOffset, yOffset, place)
        Canvas(merged).drawBitmap(qr, null, place, null)
        return merged
    }
}

object PathUtil {
    private val context get() = com.garvarel.basic.base.BaseApplication.getContext()

    fun getPictureFilePath(time: Long): String =
        File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.filesDir, "$time.jpg").path

    fun getCacheFilePath(name: String, suffix: String): String = File(context.cacheDir, name + suffix).path
}

object UrlUtil {
    /** The suffix of the url's file name with its dot (".png"), or "" when it has none. */
    fun getSuffix(url: String): String = android.net.Uri.parse(url).lastPathSegment.orEmpty().substringAfterLast('.', "")
        .let { if (it.isEmpty()) "" else ".$it" }
}

object ChooserIntents {
    fun createFileChooser(title: CharSequence, mimeType: String): android.content.Intent =
        android.content.Intent.createChooser(
            android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType(mimeType)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE), title
        )
}
