/*
 * Checks the throttled listener from setOnViewClickListener: after an accepted click, further
 * clicks within the given interval are dropped.
 */
package com.misano.lib.ktx.widget

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ViewsTest {

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnViewClickListener(1_000) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // After a wait equal to the full 1000 ms interval, the third click is counted.
        SystemClock.sleep(1_000)
        view.performClick()
        assertEquals(2, clicks)
    }
}
