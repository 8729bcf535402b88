/*
 * Custom title bar showing a back icon, a title and an optional extra-action text. Its initial
 * texts come from the TitleBarView XML attributes. The back icon calls the host activity's
 * onBackPressedDown only when the view's context is a BaseAppActivity. Taps on the extra text go
 * to a replaceable lambda.
 */
package com.garvarel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.BaseAppView
import com.garvarel.common.R
import com.garvarel.common.databinding.ViewTitleBarBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import dimension.DensityUtil

class TitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAppView<ViewTitleBarBinding>(context, attrs, defStyleAttr) {

    var titleName: CharSequence
        get() = binding.tvTitleName.text
        set(value) {
            binding.tvTitleName.text = value
        }

    var extraFunc: CharSequence
        get() = binding.tvExtraFunc.text
        set(value) {
            binding.tvExtraFunc.text = value
        }

    /**
     * Defaults to doing nothing, and is read at tap time, so it may be reassigned any time after
     * inflation.
     */
    var onClickExtraFunction: (View) -> Unit = {}

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarView).also {
            binding.tvTitleName.text = it.getString(R.styleable.TitleBarView_titleName)
            binding.tvExtraFunc.text = it.getString(R.styleable.TitleBarView_extraFunc)
            // The typed array is recycled only after both strings have been read from it.
            it.recycle()
        }
        setBackgroundColor(0xFFFFFFFF.toInt())
        // Gives a 10 dp shadow, converted to pixels for the current screen density.
        elevation = DensityUtil.dpToPx(10)

        // If the context is not a BaseAppActivity, such as a wrapped context, tapping back does
        // nothing.
        binding.ivBack.setOnViewClickListener {
            (context as? BaseAppActivity<*>)?.onBackPressedDown()
        }
        binding.tvExtraFunc.setOnViewClickListener {
            onClickExtraFunction.invoke(it)
        }
    }
}
