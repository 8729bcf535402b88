package com.garvarel.basic.util

import androidx.annotation.StringRes
import com.garvarel.basic.base.BaseApplication

/**
 * Resolves string resources through the application context, for code that holds no context.
 */
object ResourceFormatter {

    fun getString(@StringRes resId: Int): String = BaseApplication.getContext().getString(resId)

    /**
     * Uses the application context, so strings follow its configuration rather than any activity's
     * locale override.
     */
    fun format(@StringRes resId: Int, vararg formatArgs: Any): String =
        BaseApplication.getContext().getString(resId, *formatArgs)
}

/** The string resource of this id. */
val Int.toStr: String get() = ResourceFormatter.getString(this)
