/*
 * Default OnViewClickListener: keeps the given interval and listener, a last click time starting
 * at 0, and no-op before and after actions.
 */
package com.misano.lib.ktx.widget

import android.view.View

internal class OnViewClickListenerImpl(override val interval: Long, override val listener: (View) -> Unit) : OnViewClickListener {

    override var lastClickTime: Long = 0
    override val beforeAction: (View) -> Unit = {}
    override val afterAction: (View) -> Unit = {}

}
