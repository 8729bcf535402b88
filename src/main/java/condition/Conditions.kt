package condition

import helper.CatCurrencyCalculator

/** The first view when the condition holds, else the second. */
fun <T> pickView(condition: Boolean, positive: T, negative: T): T = CatCurrencyCalculator.select(condition, positive, negative)

/** The label for this condition: [positive] when it holds, else [negative]. */
fun Boolean.environmentLabel(positive: String, negative: String): String = CatCurrencyCalculator.select(this, positive, negative)
