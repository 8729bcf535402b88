/*
 * Tests the cross-day helpers. updateConfigWhenCrossDay runs its action once when the ticker
 * countdown runs out. TimeUtils turns a time into the milliseconds left until the next midnight
 * and splits a duration into a triple of hours, minutes and seconds.
 */
package com.garvarel.basic.util

import android.os.Looper
import androidx.activity.ComponentActivity
import com.misano.lib.flow.tickerFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(AppTestRunner::class)
class CrossDayUpdaterTest {

    @Test
    fun actionRunsOnceWhenTheCountdownCrossesMidnight() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var runs = 0
        // With a 2500 ms ticker, nothing has run after 2400 ms of idle time and the action has run
        // once after 2600 ms. Five more seconds add no further run.
        activity.updateConfigWhenCrossDay(tickerFlow(2_500)) { runs++ }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(2_400))
        assertEquals(0, runs)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(1, runs)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(1, runs)
    }

    @Test
    fun crossDayMillisCountsToTheNextMidnight() {
        val lateEvening = Calendar.getInstance().apply {
            set(2026, Calendar.MARCH, 1, 23, 59, 58)
            set(Calendar.MILLISECOND, 500)
        }.timeInMillis
        // 23:59:58.500 is 1.5 s before midnight, giving 1500 ms; 3,661,000 ms is 1 h 1 min 1 s,
        // giving (1, 1, 1).
        assertEquals(1_500L, TimeUtils.crossDayMillis(lateEvening))
        assertEquals(Triple(1L, 1L, 1L), TimeUtils.toTriple(3_661_000L))
    }
}
