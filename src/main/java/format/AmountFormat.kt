package format

import java.math.RoundingMode

/** An amount of yuan as shown: at most two decimals, no trailing zeros (1.50 -> "1.5", 2.0 -> "2"). */
fun Float.formatAmount(): String = toString().formatAmount()

/**
 * Rounds half up ("1.005" -> "1.01"). Text that is no number comes back unchanged.
 */
fun String.formatAmount(): String =
    toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.let {
        // Every zero shows as "0". toPlainString keeps 100 from showing as "1E+2".
        if (it.signum() == 0) "0" else it.toPlainString()
    } ?: this
