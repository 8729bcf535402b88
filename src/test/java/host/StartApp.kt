/*
 * Walks the app from its launcher to the main screen under AppTestRunner, started from main
 * through JUnitCore. start accepts the consent dialog and follows each started activity with
 * next(). It runs the paused clock in 100 ms slices with run() and saves the decor view of each
 * screen or dialog as a PNG. Native graphics and the fixed 360×720 dp xhdpi configuration give
 * real pixels at a fixed size.
 */
package host

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvarel.adx.activity.SplashAdxActivity
import com.garvarel.common.dialog.LauncherProtocolDialog
import com.valrilix.hqtfn.activity.LauncherActivity
import com.valrilix.hqtfn.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, its host here, with the server stand-in, from its launcher
 * through consent, registration and the splash to the main screen and its four tabs, and saves a
 * PNG of each screen under target/screens: mvn -q test-compile exec:exec@start
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(Start::class.java, "start"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens").apply { mkdirs() }

    /**
     * Runs millis/100 slices and drops any remainder, so 150 runs one slice; each slice also
     * sleeps 20 ms of real time for work on other threads.
     */
    private fun run(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun save(view: View, name: String) {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    private fun save(dialog: Dialog, name: String) = save(dialog.window!!.decorView, name)

    /** The next activity the app started, of [type], created and resumed. */
    private fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        var intent: android.content.Intent? = null
        // Polls at most 300 times, one 100 ms step each (up to 30 s of clock), and stops as soon
        // as a start is recorded.
        repeat(300) { if (intent == null) { run(100); intent = shadowOf(app).nextStartedActivity } }
        // Fails with the intent found, or null, if the start is not of the expected type.
        check(intent?.component?.className == type.name) { "expected ${type.simpleName}, got $intent" }
        // Builds the activity from the app's own intent, so its extras arrive, and setup() takes
        // it to resumed.
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The consent dialog is already showing once the launcher is set up.
        val consent = ShadowDialog.getLatestDialog() as LauncherProtocolDialog
        save(consent, "1-consent")
        consent.binding.ivOperationConfirm.performClick()
        val splash = next(SplashAdxActivity::class.java)
        run(500)
        save(splash.get(), "2-splash")
        run(6000)
        // The splash controller is moved through pause, stop and destroy by hand, since
        // Robolectric leaves a built activity where its controller put it.
        splash.pause().stop().destroy()
        val main = next(MainActivity::class.java).get()
        check(launcher.isFinishing)
        run(1000)
        // A dialog on the main screen is optional: it is saved and dismissed only if one is
        // showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { save(it, "3-main-newbie-dialog"); it.dismiss() }
        run(1000)
        // The navigation's children are taken in order as the four tabs.
        val tabs = main.binding.bottomNavigation.findViewById<RecyclerView>(com.garvarel.common.R.id.rvNavigation)
        // The index sets each file's number: withdraw 4, game 5, activity 6, mine 7.
        listOf("withdraw", "game", "activity", "mine").forEachIndexed { index, tab ->
            tabs.getChildAt(index).performClick()
            run(1500)
            // Closes any dialogs the tab opened so the saved screen shows the tab itself.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            run(100)
            save(main, "${4 + index}-main-$tab")
        }
    }
}
