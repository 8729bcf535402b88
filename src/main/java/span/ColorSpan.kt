package span

import android.text.TextPaint
import clickspan.ClickableTextSpan

/** A tappable part of a text drawn in [color] with no underline, opening the page at [url]. */
class ColorSpan(url: String, private val color: Int) : ClickableTextSpan(url) {
    /**
     * super is not called, so the default link colour and underline never apply.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
