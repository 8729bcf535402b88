package format

import helper.CatCurrencyCalculator

/**
 * Only picks. The id must already be inside debugName.
 */
object FormatUtil {

    /** The name to show: [debugName] (with its id) when [condition] holds, else [name]. */
    fun formatName(condition: Boolean, debugName: String, name: String): String = CatCurrencyCalculator.select(condition, debugName, name)
}
