package com.garvarel.basic.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder

/**
 * A list item holder whose view is the given layout, bound to the view binding named by the
 * subclass.
 */
abstract class BaseAppViewHolder<T, VB : ViewBinding>(parent: ViewGroup, @LayoutRes layoutId: Int) :
    BaseRecyclerViewHolder<T>(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    /**
     * bind, not inflate, since the item view already exists. The binding class must match
     * layoutId, or bind throws for a missing view.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB = BindingInflater.bind(this, itemView) as VB
}
