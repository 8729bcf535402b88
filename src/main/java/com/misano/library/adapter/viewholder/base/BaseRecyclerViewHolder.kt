package com.misano.library.adapter.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misano.library.adapter.BaseRecyclerAdapter

/**
 * A holder of a [BaseRecyclerAdapter]: binds its item, and hears when the item's selection
 * changes.
 */
abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set by the adapter when it creates the holder. The empty-view holder never gets it.
     */
    lateinit var adapter: BaseRecyclerAdapter<T>

    abstract fun onBindData(item: T, position: Int)

    open fun onItemSelectChanged(item: T, position: Int) {}
}
