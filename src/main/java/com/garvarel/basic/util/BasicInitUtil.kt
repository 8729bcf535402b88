package com.garvarel.basic.util

import android.app.Application
import android.content.pm.ApplicationInfo
import com.misano.library.utils.ActivityUtils
import config.DebugConfig

/**
 * Sets up the basic module's objects; AppStartUp calls it before the startup tasks run.
 */
object BasicInitUtil {

    fun init(application: Application) {
        DebugConfig.getInstance().init(application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        ActivityUtils.getInstance().init(application)
    }
}
