package helper

import com.misano.library.adapter.BaseRecyclerAdapter

/**
 * Shows a change of an item's selection: its holder is rebound with the selection payload.
 */
object SelectionHelper {
    /**
     * The first equal item is rebound with the selection payload only. An item not in the list
     * changes nothing.
     */
    fun <T> select(adapter: BaseRecyclerAdapter<T>, item: T) {
        val index = adapter.dataHolder.indexOf(item)
        if (index >= 0) adapter.notifyItemChanged(index, BaseRecyclerAdapter.PAYLOAD_SELECT)
    }
}
