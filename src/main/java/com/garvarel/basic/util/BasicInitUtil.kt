package com.garvarel.basic.util

import android.app.Application
import com.misano.library.utils.ActivityUtils

/**
 * Sets up the basic module's objects; AppStartUp calls it before the startup tasks run.
 */
object BasicInitUtil {

    /**
     * Call once, with the Application, before ActivityUtils is used.
     */
    fun init(application: Application) {
        ActivityUtils.getInstance().init(application)
    }
}
