package selector

import android.view.View
import com.misano.library.adapter.callback.SelectManager

/**
 * Selection over a group of views (tabs, options): [viewsList] are the views, [selected] the
 * selected one.
 */
class SelectHelper : SelectManager<View>() {

    var viewsList: List<View> = emptyList()
        set(value) {
            // The setter also hands the views to SelectManager, which the selection works on.
            field = value
            setItems(value)
        }

    /**
     * Null while nothing is selected.
     */
    val selected: View? get() = selectedItem

    fun setSelectedCallback(callback: (View, Boolean) -> Unit) = setOnSelectChangeListener(callback)
}
