/*
 * Converts dp to px with the system display density, without rounding.
 */
package dimension

import android.content.res.Resources

object DensityUtil {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
