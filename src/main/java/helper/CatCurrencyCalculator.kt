package helper

/**
 * Small pick helpers: [select] gives the first value when the condition holds, else the second.
 * The cat's currency picks by its mode: the fortune cat's (increase) value, else the consume
 * cat's (decrease) one.
 */
object CatCurrencyCalculator {
    /**
     * Both values are evaluated before the call, so neither branch is lazy.
     */
    fun <T> select(condition: Boolean, positive: T, negative: T): T = if (condition) positive else negative

    /** 1 for true, 0 for false, as the server takes a switch. */
    fun fromBoolean(value: Boolean): Int = select(value, 1, 0)

    /** The sign of a change: [plus] for an increase, else [minus]. */
    fun signOf(isIncrease: Boolean, plus: String, minus: String): String = select(isIncrease, plus, minus)

    /** The amount of the current mode: [rewardRate] for the fortune cat, else [deductRate]. */
    fun calculate(isFortuneMode: Boolean, rewardRate: Int, deductRate: Int): Int = select(isFortuneMode, rewardRate, deductRate)

    /**
     * Same rule as calculate: the fortune mode takes rewardSeconds, the other mode takes
     * deductSeconds.
     */
    fun selectSeconds(isFortuneMode: Boolean, rewardSeconds: Int, deductSeconds: Int): Int = calculate(isFortuneMode, rewardSeconds, deductSeconds)

    /** Today's change text of the current mode: the obtained text, else the consumed one. */
    fun formatDailyChange(isFortuneMode: Boolean, obtained: String, consumed: String): String = select(isFortuneMode, obtained, consumed)
}
