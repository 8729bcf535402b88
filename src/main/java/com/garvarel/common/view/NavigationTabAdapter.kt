/*
 * A single-selection list adapter of bottom navigation items. Clicking a row marks its item as
 * selected. Each selection change hands the adapter and the item to `SelectionHelper`. Rows are
 * built as `NavigationViewHolder`.
 */
package com.garvarel.common.view

import android.view.ViewGroup

import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.callback.SelectManager

import helper.SelectionHelper

class NavigationTabAdapter : BaseRecyclerAdapter<BottomNavigationItem>() {

    init {
        selectManager.setSelectMode(SelectManager.SelectMode.SINGLE)
        // The listener ignores the `selected` flag, so `SelectionHelper.select` receives the item
        // whether it was selected or deselected.
        selectManager.setOnSelectChangeListener { item, selected ->
            SelectionHelper.select(this, item!!)
        }
        // Clicks only update selection state, so selection handling lives in the change listener
        // above.
        callbackHolder.addOnItemClickCallback { view, item, position ->
            selectManager.setSelected(item, true)
        }
    }

    override fun onCreateVHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return NavigationViewHolder(parent)
    }

}
