package weldezo.config

import androidx.fragment.app.FragmentActivity
import weldezo.dialog.VideoAdDelegate
import weldezo.dialog.WeldeZoApi
import weldezo.dialog.WeldeZoDialogFactory

/**
 * What the super red packet engine is handed by the app: the server API, the dialogs of each scene
 * and the video ads.
 */
class WeldeZoConfig private constructor(
    val infoDelegate: WeldeZoApi?,
    val dialogFactory: WeldeZoDialogFactory?,
    val videoAdDelegate: VideoAdDelegate?,
) {
    /** Asked whether a download ad that was played without a click still counts; none is set. */
    val experienceChecker: (suspend (FragmentActivity, String) -> Boolean)? = null

    /**
     * Only this builder creates a config, since the constructor is private.
     */
    class Builder {
        var isDebug: Boolean = false
        var connectTimeoutSeconds: Int = 0
        var readTimeoutSeconds: Int = 0
        var infoDelegate: WeldeZoApi? = null
        var dialogCreator: WeldeZoDialogFactory? = null
        var videoAdDelegate: VideoAdDelegate? = null

        /**
         * A delegate left unset reaches the config as null, and so does experienceChecker.
         */
        fun build() = WeldeZoConfig(infoDelegate, dialogCreator, videoAdDelegate)
    }
}
