package com.valrilix.hqtfn.startUp

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.garvarel.adx.startup.AdxSdkInitializer
import com.garvarel.basic.util.BasicInitUtil
import startup.StartUpInitializer

/**
 * app启动任务
 */
class AppStartUp : Initializer<Unit> {

    override fun create(context: Context) {
        // The cast throws ClassCastException if the context is not an Application. Basic-module
        // objects are set up before the startup tasks run.
        val application = context as Application
        // 基础模块中的对象初始化
        BasicInitUtil.init(application)
        // 程序启动任务
        StartUpInitializer.start(application)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // the service registry first: the app's own services then take the place of its defaults
        return mutableListOf(AdxSdkInitializer::class.java)
    }
}
