/*
 * Both sizes are read from the application context's display metrics at each call and are never
 * cached.
 */
package screen

import com.garvarel.basic.base.BaseApplication

/**
 * 屏幕尺寸（px）
 */
object ScreenUtil {
    fun getScreenWidth(): Int = BaseApplication.getContext().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = BaseApplication.getContext().resources.displayMetrics.heightPixels
}
