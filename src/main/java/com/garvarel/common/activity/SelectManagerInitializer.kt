/*
 * Acts as the lazy initializer for a single-select SelectHelper. Its callback copies each
 * selection change into View.isSelected, so the selected view's state-based styling updates.
 */
package com.garvarel.common.activity

import android.view.View
import com.misano.library.adapter.callback.SelectManager
import selector.SelectHelper

object SelectManagerInitializer : () -> SelectHelper {
    override fun invoke(): SelectHelper = SelectHelper().apply {
        selectMode = SelectManager.SelectMode.SINGLE
        setSelectedCallback { view, selected ->
            applySelected(view, selected)
        }
    }

    /**
     * 根据选中状态
     */
    private fun applySelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
