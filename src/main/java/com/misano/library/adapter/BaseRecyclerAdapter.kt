package com.misano.library.adapter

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
    val selectManager = SelectManager<T>().apply { setItems(dataHolder.dataList) }
    val callbackHolder = CallbackHolder()

    abstract fun onCreateVHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<T> =
        onCreateVHolder(parent, viewType).also { it.adapter = this }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int) {
        val item = dataHolder.dataList[position]
        holder.onBindData(item, position)
        holder.onItemSelectChanged(item, position)
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) callbackHolder.onItemClick(view, dataHolder.dataList[index], index)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_SELECT)) holder.onItemSelectChanged(dataHolder.dataList[position], position)
        else onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = dataHolder.dataList.size

    inner class DataHolder {
        val dataList: MutableList<T> = ArrayList()

        fun indexOf(item: T): Int = dataList.indexOf(item)

        fun setDataList(list: List<T>) {
            val items = list.toList()
            dataList.clear()
            dataList.addAll(items)
            selectManager.setItems(dataList)
            notifyDataSetChanged()
        }

        fun clearData() = setDataList(emptyList())
    }

    inner class CallbackHolder {
        private val itemClickCallbacks = mutableListOf<(View, T, Int) -> Unit>()

        fun addOnItemClickCallback(callback: (view: View, item: T, position: Int) -> Unit) {
            itemClickCallbacks += callback
        }

        fun onItemClick(view: View, item: T, position: Int) = itemClickCallbacks.forEach { it(view, item, position) }

        fun addItemClickCallback(callback: (view: View, item: T, position: Int) -> Unit) = addOnItemClickCallback(callback)

        private val itemViewClickListeners = mutableListOf<(View, T, Int) -> Unit>()

        /** Hears clicks on the views inside an item (a button), which its holder passes on. */
        fun addOnItemViewClickListener(listener: (view: View, item: T, position: Int) -> Unit) {
            itemViewClickListeners += listener
        }

        fun notifyItemViewClick(view: View, position: Int) =
            itemViewClickListeners.forEach { it(view, dataHolder.dataList[position], position) }
    }

    companion object {
        /** The payload of a change of an item's selection only. */
        const val PAYLOAD_SELECT = "select"
    }
}
