/*
 * Recycler adapter over nullable strings that builds an ImgViewHolder for every slot and never
 * shows more than three slots.
 */
package com.valrilix.hqtfn.activity

import android.view.ViewGroup

import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder

class ImgAdapter : BaseRecyclerAdapter<String?>() {

    // One slot more than the items, kept between 1 and 3
    override fun getItemCount(): Int {
        // For example, 0 items give 1 slot, 2 items give 3 slots, and 5 items are still capped at
        // 3 slots.
        return (super.getItemCount() + 1).coerceIn(1, 3)
    }

    override fun onCreateVHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String?> {
        return ImgViewHolder(parent)
    }

}
