package selection

import android.view.View
import selector.SelectHelper
import toolkit.selectItem

/** Selects the view (and, in single mode, deselects the others). */
fun SelectHelper.select(view: View) = selectItem(view)
