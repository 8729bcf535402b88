/*
 * Gives view models the Application and a helper that formats string resources through it. When
 * registered as a lifecycle observer, it removes itself from the owner's lifecycle once that owner
 * is destroyed.
 */
package com.garvarel.common.viewmodel

import android.app.Application
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseAppViewModel(app: Application) : AndroidViewModel(app), DefaultLifecycleObserver {

    val TAG: String = javaClass.simpleName
    val app: Application get() = getApplication()

    val viewModel: BaseAppViewModel get() = this

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = app.getString(resId, *formatArgs)

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
