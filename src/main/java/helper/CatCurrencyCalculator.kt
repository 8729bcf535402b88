package helper

/**
 * Small pick helpers: [select] gives the first value when the condition holds, else the second.
 */
object CatCurrencyCalculator {
    fun <T> select(condition: Boolean, positive: T, negative: T): T = if (condition) positive else negative

    /** 1 for true, 0 for false, as the server takes a switch. */
    fun fromBoolean(value: Boolean): Int = select(value, 1, 0)
}
