/*
 * Finds the binding class by walking up from the owner's class and checking each generic
 * superclass for a type argument that implements ViewBinding; the first match wins. Each public
 * method then calls that class's static inflate or bind by reflection, so the binding class needs
 * those exact signatures. The lookup runs again on every call.
 */
package com.garvarel.basic.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named by the owner's generic superclass (BaseAppActivity<T>,
 * BaseAppFragment<T>, BaseAppDialog<T>) through its static inflate method.
 */
object BindingInflater {

    fun inflate(activity: Activity): ViewBinding =
        bindingClass(activity.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ViewBinding

    fun inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding =
        bindingClass(owner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as ViewBinding

    fun bind(owner: Any, view: View): ViewBinding =
        bindingClass(owner.javaClass).getMethod("bind", View::class.java).invoke(null, view) as ViewBinding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> inflateFragment(fragment: BaseAppFragment<T>, inflater: LayoutInflater, container: ViewGroup?): T =
        inflate(fragment, inflater, container, false) as T

    /**
     * For a class extending BaseAppActivity<XBinding>, the first step finds XBinding. A class
     * without type arguments is passed over and its parent is checked.
     */
    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var type: Class<*>? = ownerClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it }
            }
            type = type.superclass
        }
        // Reached when no superclass up to Object has a ViewBinding type argument.
        throw IllegalArgumentException("${ownerClass.name} names no ViewBinding type")
    }
}
