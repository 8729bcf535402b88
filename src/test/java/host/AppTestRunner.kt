package host

import androidx.startup.AppInitializer
import appserver.AppServer
import com.garvarel.adx.core.AdxCore
import com.garvarel.adx.http.HttpCore
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.common.bean.UserInfoBean
import com.valrilix.hqtfn.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import config.DebugConfig
import androidx.startup.InitializationProvider
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.shadows.ShadowMediaPlayer
import java.lang.reflect.Method

/**
 * Robolectric as the app's host. Robolectric creates the manifest's Application but, unlike
 * Android, installs no content provider at start; this installs androidx.startup's provider, as
 * Android does, so the app's startup tasks run before each test. Tests share one JVM, so
 * androidx.startup's record of what already ran is dropped first, as a new process would.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /**
     * A custom lifecycle, so that beforeTest runs before every test under this runner.
     */
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = HostLifecycle::class.java

    class HostLifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            // Robolectric's own setup runs first, then the app state is reset on top of it.
            super.beforeTest(method)
            // The app runs in its test environment, which the setting points at the server stand-in.
            System.setProperty(DebugConfig.TEST_HOST_SETTING, AppServer.shared().url)
            System.setProperty(HttpCore.TEST_HOST_SETTING, AppServer.shared().adxUrl)
            // each test's app has fresh storage, DataStore's included (its store is one per process)
            runBlocking { DataStoreUtil.clearAll() }
            // Set after clearAll, which would otherwise wipe it.
            DataStoreUtil.setBoolean("KEY_ENVIRONMENT_FLAG", false)
            // a new process keeps no signed-in user
            (UserRepository.getUserInfoFlow() as MutableStateFlow).value = UserInfoBean()
            // nor the ad policy, which its first ad asks the ad backend for
            AdxCore.channelInfo = null
            // Left set, androidx.startup would treat its initializers as already run and skip them
            // for this test.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // Installing the provider is what runs the startup initializers.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            // Robolectric decodes no audio: every track the app plays (its music) lasts a week
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(7 * 24 * 3600 * 1000, 0) }
        }
    }
}
