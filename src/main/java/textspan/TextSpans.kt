package textspan

import spannable.setSpan
import spannable.span

/** This text with the first occurrence of [sub] in [color]. */
fun CharSequence.color(sub: String, color: Int): CharSequence = span(sub, color)

/** This text with [subSpan] over the first occurrence of [subText]. */
fun CharSequence.setSubTextSpan(subSpan: Any, subText: String): CharSequence = setSpan(subSpan, subText)
