/*
 * The install step is a no-op that leaves the application as it is.
 */
package hook

import android.app.Application

/**
 * Adx初始化时安装的应用钩子。项目里没有哪段代码说明它要钩住什么，所以它什么也不钩。
 */
object AppHook {
    fun install(app: Application) {
    }
}
