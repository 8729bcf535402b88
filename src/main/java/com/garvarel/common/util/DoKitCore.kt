/*
 * Sets up the debug tool panel at app start, but only for the debug and debugPreview build types,
 * with one entry that opens the test page through AppRouter.
 */
package com.garvarel.common.util

import android.app.Application
import com.garvarel.basic.R
import com.garvarel.basic.util.AppName
import com.misano.library.utils.AppLogger
import config.DebugConfig
import debugkit.DebugKitBuilder

object DoKitCore {

    fun init(app: Application, buildType: String) {
        val tag = AppName.getAppName()
        if (DebugConfig.getInstance().isLogEnabled())
            AppLogger.info(tag, "DoKitCore>>>init()>>>app=$app buildType=${buildType}")
        // The match is exact, so any other build type string leaves the panel unbuilt.
        if (buildType == "debug" || buildType == "debugPreview")
            DebugKitBuilder(app).setItems(
                mutableListOf(
                    ClickableItem(R.drawable.icon_common_debug, R.string.dokit_common_test) {
                        AppRouter.instance.openTest()
                    }
                )
            )
                .build()
    }

}
