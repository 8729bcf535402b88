package toast

import logging.Logger

/** Shows this text as a toast. */
fun String.showToast() = Logger.show(this)

/** A plain toast. */
object PlainQToast {
    fun showText(text: String) = Logger.show(text)
}
