package span

import android.text.TextPaint
import clickspan.ClickableTextSpan

/** A tappable part of a text drawn in [color] with no underline, opening the page at [text]. */
class ColorSpan(text: String, private val color: Int) : ClickableTextSpan(text) {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
