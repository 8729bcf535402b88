package com.garvarel.basic.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's compound views: inflates the view binding named by the subclass into itself.
 * It can follow a lifecycle owner's lifecycle as its observer.
 */
abstract class BaseAppView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Runs in the base constructor, before subclass properties are set. The ViewBinding type must
     * be a superclass's generic argument, or construction throws.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB = BindingInflater.inflate(this, LayoutInflater.from(context), this, true) as VB
}
