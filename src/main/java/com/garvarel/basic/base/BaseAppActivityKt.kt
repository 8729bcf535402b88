/*
 * Wires the click of the layout's ivBack view, if present, to onBackPressedDown and returns that
 * view or null.
 */
package com.garvarel.basic.base

import android.view.View
import com.garvarel.basic.R
import com.misano.lib.ktx.widget.setOnViewClickListener

fun BaseAppActivity<*>.initBackClickListener(): View? =
    findViewById<View?>(R.id.ivBack)?.also { ivBack ->
        ivBack.setOnViewClickListener { onBackPressedDown() }
    }
