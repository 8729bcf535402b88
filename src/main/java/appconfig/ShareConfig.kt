package appconfig

import config.DebugConfig
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * What the invite share uses: the poster image, served by the app's server.
 */
object ShareConfig {
    fun getShareImageUrl(): String = DebugConfig.getInstance().getHost().toHttpUrl().resolve("static/share_poster.png").toString()
}
