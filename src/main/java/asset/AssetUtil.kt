package asset

import android.content.Context

/**
 * Text files shipped in the app's assets.
 */
object AssetUtil {

    /** The asset's text, or "" when the app ships no such asset. */
    fun readAssetFile(context: Context, name: String): String =
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }.getOrDefault("")
}
