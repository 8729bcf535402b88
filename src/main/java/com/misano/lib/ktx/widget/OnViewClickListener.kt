package com.misano.lib.ktx.widget

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops clicks coming sooner than [interval] ms after the last one it ran.
 */
interface OnViewClickListener : View.OnClickListener {
    val interval: Long
    val listener: (View) -> Unit
    var lastClickTime: Long
    val beforeAction: (View) -> Unit
    val afterAction: (View) -> Unit

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A lastClickTime of 0 means no click has run yet, so the first click always goes through.
        // Later clicks inside interval are dropped.
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        beforeAction(v)
        listener(v)
        afterAction(v)
    }
}
