package startup

import android.app.Application

/**
 * Runs the app's startup tasks; AppStartUp calls it once the basic module is set up.
 */
object StartUpInitializer {

    fun start(application: Application) {
    }
}
