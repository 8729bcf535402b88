/*
 * Clips an image view to its own bounds with 8 dp rounded corners, through its outline.
 */
package com.misano.library.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view with rounded corners. */
class XMRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // The outline is read from the view's size on each query, so it follows resizes; 8 dp at
        // density 3 gives a 24 px radius.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 8 * resources.displayMetrics.density)
        }
        // Without this, the outline only shapes shadows and does not clip the drawn image.
        clipToOutline = true
    }
}
