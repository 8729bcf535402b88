package com.garvarel.basic.util

import com.misano.lib.httpktx.util.HttpServerTimeUtil

import java.util.Calendar
import java.util.concurrent.TimeUnit

object TimeUtils {

    /** Milliseconds from now until the next local midnight. */
    fun crossDayMillis(now: Long = System.currentTimeMillis()): Long {
        // Calendar.getInstance() uses the default time zone, so this is local midnight; adding to
        // DAY_OF_YEAR rolls over into the next year, e.g. on Dec 31.
        val nextDay = Calendar.getInstance().apply {
            timeInMillis = now
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return nextDay.timeInMillis - now
    }

    /** The app server's time ("AppServerTime", synced by the HTTP stack). */
    fun getServerTime(util: HttpServerTimeUtil): Long = util.getServerTime("AppServerTime")

    /** Splits a duration into (hours, minutes, seconds). */
    fun toTriple(millis: Long): Triple<Long, Long, Long> {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        // Whole seconds only, e.g. 3_725_999 ms gives 3725 s, so (1, 2, 5); hours are not capped
        // at 24.
        return Triple(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}

fun HttpServerTimeUtil.currentServerTime(): Long = TimeUtils.getServerTime(this)

/** The app server's time, as [TimeUtils.getServerTime] gives it. */
fun HttpServerTimeUtil.getServerTime(): Long = TimeUtils.getServerTime(this)

/** Whether the two times fall on the same local day. */
fun isSameDay(first: Long, second: Long): Boolean {
    // year * 1000 + day of year is unique per day because a day of year never exceeds 366.
    val day = { time: Long -> Calendar.getInstance().apply { timeInMillis = time }.let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) } }
    return day(first) == day(second)
}
