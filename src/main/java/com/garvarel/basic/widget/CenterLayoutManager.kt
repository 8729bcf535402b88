/*
 * Replaces jump scrolling with an animated smooth scroll that stops when the target item's center
 * lines up with the center of the RecyclerView's visible area. scrollToPosition creates a new
 * CenterSmoothScroller for each call, and calculateDtToFit works out the offset the scroller uses
 * to settle the item.
 */
package com.garvarel.basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSmoothScroller
import com.misano.library.view.XMCenterLayoutManager

class CenterLayoutManager : XMCenterLayoutManager {
    /**
     * Kept because each scrollToPosition call builds a fresh scroller, and that scroller needs a
     * Context.
     */
    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    override fun scrollToPosition(position: Int) {
        val smoothScroller = CenterSmoothScroller(context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The result is the box center minus the view center, and snapPreference is ignored.
            // For example, with a box of 0..1000 and a view at 100..300, the result is 500 - 200 =
            // 300, which shifts the view to 400..600.
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }
    }
}
