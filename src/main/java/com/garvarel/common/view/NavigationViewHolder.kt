/*
 * Binds one bottom tab's icon and title. On each selection change it mirrors the adapter's
 * selection state onto both views through isSelected.
 */
package com.garvarel.common.view

import android.view.ViewGroup
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.common.R
import com.garvarel.common.databinding.ItemBottomNavigationBinding
import support.applyText

class NavigationViewHolder(parent: ViewGroup) : BaseAppViewHolder<BottomNavigationItem, ItemBottomNavigationBinding>(
    parent,
    R.layout.item_bottom_navigation
) {

    override fun onBindData(item: BottomNavigationItem, position: Int) {
        binding.ivTabIcon.setImageResource(item.iconResId)
        binding.tvTabTitle.applyText(item.title)
    }

    /**
     * Reads selection from the adapter rather than the position, so icon and title always agree
     * with selectManager.
     */
    override fun onItemSelectChanged(item: BottomNavigationItem, position: Int) {
        adapter.selectManager.isSelected(item).also {
            binding.ivTabIcon.isSelected = it
            binding.tvTabTitle.isSelected = it
        }
    }
}
