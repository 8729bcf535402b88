package systembar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object SystemBarUtils {

    /** Lets the content draw behind a transparent status bar. */
    fun transparentStatusBar(activity: Activity) {
        // Without this the window keeps the content below the status bar, and the transparent
        // color would have nothing behind it.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** A full-screen page: content behind a transparent status bar, with dark icons. */
    fun setup(activity: Activity) {
        transparentStatusBar(activity)
        // True gives dark icons, for light content under the bar.
        setStatusBarTextDark(activity, true)
    }

    /** Dark status bar icons for light content, light icons otherwise. */
    fun setStatusBarTextDark(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
