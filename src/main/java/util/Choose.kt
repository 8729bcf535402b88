package util

import helper.CatCurrencyCalculator

/** [positive] when this is true, else [negative]. */
fun <T> Boolean.choose(positive: T, negative: T): T = CatCurrencyCalculator.select(this, positive, negative)
