/*
 * Feeds a list to a RecyclerView along with a selection and item click callbacks, and shows one
 * empty view in place of the rows while the list is empty. DataHolder owns the single mutable
 * list. Each replacement copies the items in, hands that same list to the SelectManager so it
 * drops selections no longer present, and redraws all rows. Binding fills each holder, reports its
 * selection, and routes the row's click through CallbackHolder, which looks the item up again by
 * the holder's current position.
 */
package com.misano.library.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misano.library.adapter.callback.SelectManager
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder

/**
 * A RecyclerView adapter with its data ([dataHolder]), its selection ([selectManager]) and its
 * item click callbacks ([callbackHolder]).
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerViewHolder<T>>() {

    val dataHolder = DataHolder()
    /**
     * Shares the very list that DataHolder mutates, so selecting by index reads the current data.
     */
    val selectManager = SelectManager<T>().apply { setItems(dataHolder.dataList) }
    val callbackHolder = CallbackHolder()

    /** Shown as the only item while the list is empty. */
    private var emptyView: View? = null

    /** The context of the list this adapter is attached to. */
    lateinit var context: Context
        private set

    /**
     * context is set only here, so reading it before the adapter is attached throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    fun setEmptyViewHolder(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    /**
     * Item count, view type and both binds switch on this, so they agree: one empty row, or one
     * row per item.
     */
    private val showsEmptyView get() = emptyView != null && dataHolder.dataList.isEmpty()

    override fun getItemViewType(position: Int): Int = if (showsEmptyView) VIEW_TYPE_EMPTY else 0

    abstract fun onCreateVHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<T> {
        // The view is removed from any earlier parent first, because a view can have only one
        // parent and this holder may be created again.
        val empty = emptyView
        if (viewType == VIEW_TYPE_EMPTY && empty != null) {
            (empty.parent as? ViewGroup)?.removeView(empty)
            return object : BaseRecyclerViewHolder<T>(empty) {
                override fun onBindData(item: T, position: Int) {}
            }
        }
        // Each row holder is given this adapter before it is returned for binding.
        return onCreateVHolder(parent, viewType).also { it.adapter = this }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int) {
        if (showsEmptyView) return
        // an adapter may count a slot past its data (an "add" cell): that slot binds null
        @Suppress("UNCHECKED_CAST")
        val item = dataHolder.dataList.getOrNull(position) as T
        holder.onBindData(item, position)
        holder.onItemSelectChanged(item, position)
        // The index is read at click time, so a row that moved since binding reports where it is
        // now; clicks while the holder has NO_POSITION are dropped.
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) callbackHolder.notifyItemClick(view, index)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        if (showsEmptyView) return
        // Only PAYLOAD_SELECT does a selection-only refresh; other payloads, or none, do a full
        // bind.
        if (payloads.contains(PAYLOAD_SELECT)) holder.onItemSelectChanged(dataHolder.dataList[position], position)
        else onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = if (showsEmptyView) 1 else dataHolder.dataList.size

    inner class DataHolder {
        val dataList: MutableList<T> = ArrayList()

        fun indexOf(item: T): Int = dataList.indexOf(item)

        fun setDataList(list: List<T>) {
            // The list is copied before clearing, so passing dataList itself still works; without
            // the copy, clear() would empty the source too.
            val items = list.toList()
            dataList.clear()
            dataList.addAll(items)
            selectManager.setItems(dataList)
            notifyDataSetChanged()
        }

        fun clearData() = setDataList(emptyList())

        fun setData(list: List<T>) = setDataList(list)

        fun removeItem(item: T) {
            // Redraws only if an equal item was found, and only the first equal item is removed.
            if (dataList.remove(item)) notifyDataSetChanged()
        }
    }

    inner class CallbackHolder {
        private val itemClickCallbacks = mutableListOf<(View, T, Int) -> Unit>()

        /**
         * Despite the set names, this and setCallback add: each call appends another callback.
         */
        fun setOnItemClickCallback(callback: (view: View, item: T?, position: Int) -> Unit) = addOnItemClickCallback(callback)

        fun setCallback(callback: (view: View, item: T?, position: Int) -> Unit) = setOnItemClickCallback(callback)

        /** A click on a view inside the item at [position] (its button), heard as a click on the item. */
        @Suppress("UNCHECKED_CAST")
        fun notifyItemClick(view: View, position: Int) = onItemClick(view, dataHolder.dataList.getOrNull(position) as T, position)

        fun onItemChildClick(view: View, position: Int) = notifyItemClick(view, position)

        fun addOnItemClickCallback(callback: (view: View, item: T, position: Int) -> Unit) {
            itemClickCallbacks += callback
        }

        /**
         * Runs every registered callback in the order added.
         */
        fun onItemClick(view: View, item: T, position: Int) = itemClickCallbacks.forEach { it(view, item, position) }

        fun addItemClickCallback(callback: (view: View, item: T, position: Int) -> Unit) = addOnItemClickCallback(callback)

        private val itemViewClickListeners = mutableListOf<(View, T, Int) -> Unit>()

        /** Hears clicks on the views inside an item (a button), which its holder passes on. */
        fun addOnItemViewClickListener(listener: (view: View, item: T, position: Int) -> Unit) {
            itemViewClickListeners += listener
        }

        /**
         * Indexes dataList directly, so position must lie within the data, unlike notifyItemClick.
         */
        fun notifyItemViewClick(view: View, position: Int) =
            itemViewClickListeners.forEach { it(view, dataHolder.dataList[position], position) }
    }

    companion object {
        /** The payload of a change of an item's selection only. */
        const val PAYLOAD_SELECT = "select"

        /**
         * Kept apart from the 0 that data rows get from getItemViewType.
         */
        private const val VIEW_TYPE_EMPTY = -1
    }
}
