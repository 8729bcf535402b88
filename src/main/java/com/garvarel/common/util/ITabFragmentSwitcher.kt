package com.garvarel.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver

/** Shows one of several fragments in a container and keeps which one across recreation. */
interface ITabFragmentSwitcher : DefaultLifecycleObserver {
    val containerId: Int
    val fragmentManager: FragmentManager
    var currentFragment: Fragment?
    var currentIndex: Int
    val fragmentList: Array<Fragment?>
    /**
     * An overload that takes a Bundle. It is separate from
     * DefaultLifecycleObserver.onCreate(owner), which the lifecycle calls.
     */
    fun onCreate(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
    fun switchFragment(index: Int): Fragment?
}
