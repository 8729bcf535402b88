/*
 * Formats epoch milliseconds in the default time zone; for example, 0 in UTC gives 1970-01-01
 * 00:00:00.
 */
package com.misano.library.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times for logs: "yyyy-MM-dd HH:mm:ss". */
object TimeFormatter {
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
}
