/*
 * Pairs a navigation tab value with a drawable icon resource and an optional title.
 */
package com.garvarel.common.view

import androidx.annotation.DrawableRes

import com.garvarel.common.constant.NavigationTabEnum

data class BottomNavigationItem(
    val tab: NavigationTabEnum,
    @DrawableRes val iconResId: Int,
    val title: String?
)
