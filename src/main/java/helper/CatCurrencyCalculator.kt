package helper

/**
 * Small pick helpers: [select] gives the first value when the condition holds, else the second.
 */
object CatCurrencyCalculator {
    fun <T> select(condition: Boolean, positive: T, negative: T): T = if (condition) positive else negative
}
