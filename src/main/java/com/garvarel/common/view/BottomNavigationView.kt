/*
 * Bottom tab bar that shows its items in a RecyclerView grid with one column per item. Selection
 * is kept by the adapter's selectManager. A listener there reports each newly selected item and
 * its index to a caller-supplied callback. Call setDefaultSelectedIndex before
 * registerNavigationItem, because registering is where that index is applied. Setting the callback
 * replays the current selection at once.
 */
package com.garvarel.common.view

import android.content.Context
import android.util.AttributeSet
import com.garvarel.basic.base.BaseAppView
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.databinding.ViewBottomNavigationBinding
import com.misano.lib.ktx.widget.asGridLayoutManager
import toolkit.selectItem

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAppView<ViewBottomNavigationBinding>(context, attrs, defStyleAttr) {

    private val itemList = ArrayList<BottomNavigationItem>()

    private val adapter: NavigationTabAdapter

    private var _defaultSelectedIndex: Int = 0
    private var onNavigationSelectedCallback: ((BottomNavigationItem, Int) -> Unit)? = null

    init {
        adapter = NavigationTabAdapter()
        // Deselections are ignored; only the item that became selected is reported, with its index
        // looked up in the adapter data.
        adapter.selectManager.setOnItemSelectedListener { item, selected ->
            if (selected) {
                val position = adapter.dataHolder.indexOf(item)
                onNavigationSelectedCallback?.invoke(item, position)
            }
        }
        binding.rvNavigation.adapter = adapter
    }

    /**
     * Items are appended, so calls accumulate: registering 2 items and then 3 gives 5 columns, and
     * the default index is reselected each time.
     */
    fun registerNavigationItem(vararg items: BottomNavigationItem): BottomNavigationView {
        itemList.addAll(items)
        binding.rvNavigation.asGridLayoutManager()?.spanCount = itemList.size
        adapter.dataHolder.setDataList(itemList)
        adapter.selectManager.setSelected(_defaultSelectedIndex, true)
        return this
    }

    fun clearNavigationItem(): BottomNavigationView {
        itemList.clear()
        adapter.dataHolder.clearData()
        return this
    }

    fun setDefaultSelectedIndex(defaultSelectedIndex: Int): BottomNavigationView {
        this._defaultSelectedIndex = defaultSelectedIndex
        return this
    }

    fun setOnNavigationSelectedCallback(
        onNavigationSelectedCallback: (BottomNavigationItem, Int) -> Unit
    ): BottomNavigationView {
        this.onNavigationSelectedCallback = onNavigationSelectedCallback
        // Replays the current selection so a callback attached after registration still learns the
        // starting tab.
        adapter.selectManager.selectedItem?.also {
            val index = adapter.dataHolder.indexOf(it)
            onNavigationSelectedCallback.invoke(it, index)
        }
        return this
    }

    var currentTab: NavigationTabEnum
        get() = adapter.selectManager.selectedItem.tab
        set(value) {
            adapter.dataHolder.dataList.find { it.tab == value }?.also {
                adapter.selectManager.selectItem(it)
            }
        }
}
