/*
 * Extension helpers for EditText text and for the relative compound drawables of a TextView. The
 * resource-id variant resolves each id through DrawableResolver, then passes the results to the
 * drawable variant. The drawable variant keeps the current drawable in any slot whose argument is
 * null.
 */
package com.misano.lib.ktx.widget

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes

import resource.DrawableResolver

/**
 * 获取EditText的文本字符串
 */
fun EditText.getTextString(): String? = text?.toString()

fun EditText.setTextAndCursor(s: String?) {
    setText(s)
    // Puts the cursor after the last character of the new text; null text puts it at position 0.
    setSelection(s?.length ?: 0)
}

/**
 * 将drawable设置到CompoundDrawablesRelative, 为null的位置保留原有的drawable
 */
fun TextView.setCompoundDrawablesRelativeWithBounds(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?
) {
    // compoundDrawablesRelative is ordered start, top, end, bottom, so index i refills slot i when
    // its argument is null; intrinsic bounds size each drawable to its own width and height.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start ?: compoundDrawablesRelative[0],
        top ?: compoundDrawablesRelative[1],
        end ?: compoundDrawablesRelative[2],
        bottom ?: compoundDrawablesRelative[3]
    )
}

/**
 * 将drawable设置到CompoundDrawablesRelative
 */
fun TextView.setCompoundDrawablesRelativeByResId(
    @DrawableRes start: Int? = 0,
    @DrawableRes top: Int? = 0,
    @DrawableRes end: Int? = 0,
    @DrawableRes bottom: Int? = 0,
) {
    // Any slot for which DrawableResolver returns null keeps the drawable it already has.
    setCompoundDrawablesRelativeWithBounds(
        start = DrawableResolver.resolve(start, context),
        top = DrawableResolver.resolve(top, context),
        end = DrawableResolver.resolve(end, context),
        bottom = DrawableResolver.resolve(bottom, context),
    )

}
