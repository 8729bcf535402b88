/*
 * Checks what the app's startup sets up under AppTestRunner. The application must be a
 * BaseApplication and the instance that BaseApplication and DebugConfig hand out. ActivityUtils
 * must track activities created afterwards.
 */
package com.valrilix.hqtfn.startUp

import android.app.Activity
import com.garvarel.basic.base.BaseApplication
import com.misano.library.utils.ActivityUtils
import config.DebugConfig
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AppStartUpTest {

    @Test
    fun startSetsUpTheBasicLayer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertSame(app, BaseApplication.getInstance())
        assertSame(app, DebugConfig.getInstance().getContext())

        // AppStartUp (run by androidx.startup from the manifest) started the activity tracking.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // Creating the activity is enough for it to be recorded as the last one.
        assertSame(activity, ActivityUtils.getInstance().lastActivity)
    }
}
