package com.misano.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** An image view whose height follows its width by the image's aspect ratio. */
class XMAutoHeightImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Lets the view take the drawable's ratio when one side is wrap_content. With both sides
        // fixed, nothing changes.
        adjustViewBounds = true
    }
}

/** The app's text view for outlined titles and numbers. */
class XMStrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr)

/** A spacer as tall as the status bar, for screens drawn under it. */
class XMAutoFitStatusHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Looks up the platform's status bar dimension by name. If it isn't found, the spacer is 0
        // px tall.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The width is the spec size as given, whatever its mode. The height ignores
        // heightMeasureSpec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), if (id > 0) resources.getDimensionPixelSize(id) else 0)
    }
}

/** A text view whose text shrinks to fit its bounds. */
open class XMAutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Uniform autosizing with the default minimum, maximum and step. It takes effect only when
        // the view's width and height are not wrap_content.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}

/** The outlined text view whose text shrinks to fit. */
class XMAutoSizeStrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    XMAutoSizeTextView(context, attrs, defStyleAttr)
