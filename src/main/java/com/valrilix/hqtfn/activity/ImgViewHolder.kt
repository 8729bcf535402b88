/*
 * Binds one picture slot in the feedback list. A null or empty path gives an add slot, and any
 * other path loads that file with Coil and shows a delete button. Both buttons report clicks to
 * the adapter's callbackHolder with the slot position.
 */
package com.valrilix.hqtfn.activity

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.garvarel.basic.base.BaseAppViewHolder
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ItemFeedbackImgBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import java.io.File

class ImgViewHolder(parent: ViewGroup) : BaseAppViewHolder<String?, ItemFeedbackImgBinding>(parent, R.layout.item_feedback_img) {
    override fun onBindData(item: String?, position: Int) {
        // The drawable is cleared because a recycled holder may still show an earlier picture.
        if (item.isNullOrEmpty()) {
            binding.ivPicture.setImageDrawable(null)
            binding.ivPictureAdd.isVisible = true
            binding.ivPictureDelete.isGone = true
        } else {
            binding.ivPicture.load(File(item))
            binding.ivPictureAdd.isGone = true
            binding.ivPictureDelete.isVisible = true
        }
        // Both clicks go to the same callback, and the receiver tells them apart by the clicked
        // view's id.
        binding.ivPictureAdd.setOnViewClickListener {
            adapter.callbackHolder.onItemChildClick(it, position)
        }
        binding.ivPictureDelete.setOnViewClickListener {
            adapter.callbackHolder.onItemChildClick(it, position)
        }
    }
}
