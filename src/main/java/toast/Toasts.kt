package toast

import logging.Logger

/** Shows this text as a toast. */
fun String.showToast() = Logger.show(this)

/**
 * Without this JVM name, this function and the String extension would both compile to
 * showToast(String).
 */
@JvmName("showToastText")
fun showToast(text: String) = Logger.show(text)

/** A plain toast. */
object PlainQToast {
    fun showText(text: String) = Logger.show(text)
}
