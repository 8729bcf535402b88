package com.misano.lib.banner.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-line banner that turns to its next item every [interval] ms while it is attached, and
 * back to the first after the last.
 */
class XMBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    var interval = 3000L

    private val turn = object : Runnable {
        override fun run() {
            // With no adapter the count is 0 and nothing scrolls, but the turn is still
            // rescheduled.
            val count = adapter?.itemCount ?: 0
            // A layout manager that is not a LinearLayoutManager makes this cast throw on the next
            // turn.
            val manager = layoutManager as LinearLayoutManager
            // Wraps after the last item: with 5 items, position 4 turns to 0. Before layout the
            // first visible is -1, which also gives 0.
            if (count > 1) smoothScrollToPosition((manager.findFirstVisibleItemPosition() + 1) % count)
            postDelayed(this, interval)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(turn, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
