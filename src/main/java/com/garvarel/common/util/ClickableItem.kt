/*
 * Holds an icon and title resource ID plus a click handler for one list entry.
 */
package com.garvarel.common.util

import android.view.View
import model.BaseItem

class ClickableItem(
    val iconRes: Int,
    val titleRes: Int,
    val onClick: (View) -> Unit
) : BaseItem()
