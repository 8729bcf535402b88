package ktx

import helper.CatCurrencyCalculator

/** [positive] when this holds, else [negative]. */
fun <T> Boolean.select(positive: T, negative: T): T = CatCurrencyCalculator.select(this, positive, negative)

/** 1 for true, 0 for false. */
fun Boolean.toInt(): Int = CatCurrencyCalculator.fromBoolean(this)
