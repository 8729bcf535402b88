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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bitmaps on disk, a QR code of a text, and one bitmap laid on another.
 */
object ImageUtil {

    /** Writes the bitmap as JPEG for a ".jpg" path, else as PNG. */
    fun saveBitmap(bitmap: Bitmap, path: String) {
        // Creates missing parent folders, without which FileOutputStream fails.
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use {
            // Only a lowercase ".jpg" ending picks JPEG, so ".jpeg" and ".JPG" are written as PNG.
            // Quality 90 is ignored for lossless PNG.
            val format = if (path.endsWith(".jpg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            bitmap.compress(format, 90, it)
        }
    }

    /**
     * Null for a missing path or for a file that doesn't decode as an image.
     */
    fun loadBitmap(path: String): Bitmap? = if (File(path).isFile) BitmapFactory.decodeFile(path) else null

    fun decodeFile(path: String): Bitmap? = loadBitmap(path)

    /**
     * Shrinks [bitmap] off the main thread to at most [MAX_SIDE] px a side: [before] runs first, then
     * [after] on the result, back on [scope]'s thread.
     */
    fun compressByBitmap(scope: CoroutineScope, bitmap: Bitmap, before: () -> Unit, after: Bitmap.() -> Unit) {
        // Runs synchronously on the caller's thread, before anything is launched.
        before()
        scope.launch {
            withContext(Dispatchers.Default) {
                // For example, 4000x3000 gives a scale of 0.27, so 1080x810. A bitmap already
                // within 1080 is passed on as the same instance.
                val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
                if (scale >= 1f) bitmap else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            }.after()
        }
    }

    private const val MAX_SIDE = 1080

    fun createQrBitmap(content: String, size: Int): Bitmap {
        // size is both width and height; encode may put a blank margin inside it.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Row-major: index it maps to x = it % size and y = it / size, the order matrix[x, y]
        // takes.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** A copy of [bgBitmap] with [qrBitmap] placed by [gravity], [xOffset] and [yOffset] from that edge. */
    fun mergeBitmap(bgBitmap: Bitmap, qrBitmap: Bitmap, gravity: Int, xOffset: Int, yOffset: Int): Bitmap {
        // A mutable copy, since Canvas draws only on mutable bitmaps; bgBitmap itself stays
        // unchanged.
        val merged = bgBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val place = Rect()
        // Places a QR-sized rect within the background. For example, BOTTOM or CENTER_HORIZONTAL
        // with yOffset 40 puts it 40 px above the bottom edge.
        Gravity.apply(gravity, qrBitmap.width, qrBitmap.height, Rect(0, 0, merged.width, merged.height), xOffset, yOffset, place)
        // A null source draws the whole QR into a rect of its own size, so it is not scaled.
        Canvas(merged).drawBitmap(qrBitmap, null, place, null)
        return merged
    }
}

object PathUtil {
    private val context get() = com.garvarel.basic.base.BaseApplication.getContext()

    /**
     * Falls back to internal files when external storage is unavailable.
     */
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
    fun createPickImageIntent(): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun createFileChooser(title: CharSequence, mimeType: String): android.content.Intent =
        android.content.Intent.createChooser(
            android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType(mimeType)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE), title
        )
}

/** The file a picture the app makes at [time] is kept in (its full path). */
object FileNameUtil {
    fun generateName(time: Long): String = PathUtil.getCacheFilePath("picture_$time", ".jpg")
}

/** A picked picture's content: its bitmap, or (before Android 10) its file's path. */
object UriPathResolver {
    fun loadBitmap(context: android.content.Context, uri: android.net.Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    fun resolvePath(context: android.content.Context, uri: android.net.Uri?): String? {
        uri ?: return null
        // file URIs carry the path themselves. Others are read from the MediaStore DATA column,
        // which can be null.
        if (uri.scheme == "file") return uri.path
        return context.contentResolver.query(uri, arrayOf(android.provider.MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }
}
