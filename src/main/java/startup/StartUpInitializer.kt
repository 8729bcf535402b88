package startup

import android.app.Application
import android.content.Context
import com.garvarel.basic.base.BaseApplication

/**
 * Runs the app's startup tasks; AppStartUp calls it once the basic module is set up.
 */
object StartUpInitializer {

    fun start(application: Application) {
    }

    /** The application context. */
    fun get(): Context = BaseApplication.getContext()
}
