package toolkit

import com.misano.library.adapter.callback.SelectManager

/** Selects the item (and, in single mode, deselects the others). */
fun <T> SelectManager<T>.selectItem(item: T) = setSelected(item, true)
