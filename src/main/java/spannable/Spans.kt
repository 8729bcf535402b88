package spannable

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** This text with [span] over the first occurrence of [sub]; unchanged when [sub] is not in it. */
fun CharSequence.setSpan(span: Any, sub: String): CharSequence {
    val start = indexOf(sub)
    // Without the empty check, an empty sub would match at 0.
    if (start < 0 || sub.isEmpty()) return this
    // A copy gets the span, so the original text is never changed.
    return SpannableString(this).apply { setSpan(span, start, start + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** This text with the first occurrence of [sub] in [textColor]. */
fun CharSequence.span(sub: String, textColor: Int): CharSequence = setSpan(ForegroundColorSpan(textColor), sub)
