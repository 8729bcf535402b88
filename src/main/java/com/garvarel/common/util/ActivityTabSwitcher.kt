/*
 * Switches which of a fixed list of Fragment classes is shown in one container of a
 * FragmentActivity, creating each Fragment on first selection and then hiding and showing the
 * cached instance. The instances live in fragmentList, indexed the same as the classes passed in,
 * and currentIndex and currentFragment track what is shown. onSaveInstanceState stores the index
 * and the existing fragments, and onCreate reads them back from the same bundle. The switcher
 * registers itself on the activity lifecycle, and onDestroy removes every cached Fragment.
 */
package com.garvarel.common.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.misano.library.utils.AppLogger
import config.DebugConfig

/**
 * 用于activity中FragmentContainerView切换多个Fragment展示的管理类
 *
 * @property containerId Int //布局中FragmentContainerView的id
 * @property fragmentManager FragmentManager? //FragmentManager管理器
 * @property currentFragment Fragment? //当前展示的Fragment
 * @property currentIndex Int //当前Fragment的index
 * @property _classes List<Class<out Fragment?>> //待展示的Fragment的class
 * @property fragmentList Array<Fragment?> // 存储Fragment的array
 *
 * ActivityTabSwitcher
 *
 * @param activity FragmentAct //这里传入继承了FragmentAct对象或Activity。因为activity/fragment中的都是activity
 * @param containerId Int //布局中FragmentContainerView的id
 * @param clazz Array<out Class<out Fragment?>> // 待展示的Fragment的class列表
 */
class ActivityTabSwitcher(activity: FragmentActivity, @IdRes override val containerId: Int, vararg clazz: Class<out Fragment?>) :
    ITabFragmentSwitcher {
    override val fragmentManager: FragmentManager = activity.supportFragmentManager //fragmentManager的实例
    override var currentFragment: Fragment? = null
    override var currentIndex: Int = 0
    /**
     * Position in this list is the tab index used by switchFragment and the key order used when
     * saving and restoring.
     */
    private val _classes = mutableListOf(*clazz) // 传入的待展示的Fragment的class列表
    /**
     * Sized to the class count, so slot i holds the Fragment for class i, or null until that tab
     * is first shown or restored.
     */
    override val fragmentList: Array<Fragment?> = arrayOfNulls<Fragment>(clazz.size) // Fragment存储的array

    init {
        if (DebugConfig.getInstance().isLogEnabled())
            AppLogger.debug(TAG, "ActivityTabSwitcher()>>>activity=${activity.javaClass.simpleName}, clazz=${clazz.contentToString()}")
        // Registering here means onDestroy runs when the activity is destroyed, without a separate
        // call from the activity.
        activity.lifecycle.addObserver(this)
    }

    /**
     * With a null bundle nothing is restored, and currentIndex stays 0 with no current fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (null == savedInstanceState)
            return
        currentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX)
        if (DebugConfig.getInstance().isLogEnabled())
            AppLogger.debug(TAG, "onCreate()>>>currentIndex from saveInstanceState is [${savedInstanceState.containsKey(KEY_CURRENT_INDEX)}]")

        // 恢复出Fragment
        for (index in _classes.indices) {
            // Looks up each saved Fragment under its class simple name, the same key
            // onSaveInstanceState writes, and leaves the slot null if none was saved.
            fragmentManager.getFragment(savedInstanceState, _classes[index].simpleName)?.let {
                fragmentList[index] = it
            }
        }
        // Can be null when the saved index had no saved Fragment; for example, index 2 with
        // nothing stored under class 2 leaves currentFragment null.
        currentFragment = fragmentList[currentIndex]
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (DebugConfig.getInstance().isLogEnabled()) AppLogger.warn(TAG, "onDestroy()>>>owner is [${owner.javaClass.simpleName}]")
        owner.lifecycle.removeObserver(this)

        // 移除所有的Fragment
        val ft = fragmentManager.beginTransaction()
        // Null slots are skipped, so only Fragments that were created or restored get removed.
        fragmentList.forEach { ft.remove(it ?: return@forEach) }
        // Allowing state loss lets the removal commit even when the activity state has already
        // been saved.
        ft.commitAllowingStateLoss()

        // 释放fragment集合
        fragmentList.fill(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (DebugConfig.getInstance().isLogEnabled()) AppLogger.debug(TAG, "onSaveInstanceState()>>>currentIndex is [$currentIndex]")
        // Saved so onCreate can restore which tab was selected.
        outState.putInt(KEY_CURRENT_INDEX, currentIndex)
        for (index in _classes.indices) {
            val fragment = fragmentList[index] ?: continue
            fragmentManager.putFragment(outState, _classes[index].simpleName, fragment)
        }
    }

    override fun switchFragment(index: Int): Fragment? {
        if (DebugConfig.getInstance().isLogEnabled()) AppLogger.info(TAG, "switchFragment()>>>index is [$index]")
        // Out-of-range input, such as 3 with three classes or -1, returns null and leaves
        // currentIndex and the shown Fragment unchanged.
        if (_classes.isEmpty() || index < 0 || index >= _classes.size)
            return null

        currentIndex = index
        val ft = fragmentManager.beginTransaction()
        // The previous Fragment is hidden in the same transaction as the show below; choosing the
        // current index hides and shows the same Fragment.
        currentFragment?.also { fgm -> ft.hide(fgm) }
        // A cached Fragment is reused, and otherwise a new one is built with the class's
        // no-argument constructor and stored in its slot.
        val targetFragment = fragmentList[index] ?: synchronized(ActivityTabSwitcher::class) { // 若不在缓存列表中，则新建被选中的Fragment
            _classes[index].getDeclaredConstructor().newInstance().also { fg ->
                fragmentList[index] = fg
                if (!fg.isAdded) {
                    // A new Fragment is added hidden, so the show call below makes it visible in
                    // the same commit.
                    ft.add(containerId, fg).hide(fg)
                }
            }
        }
        // If the state was already saved, this change can be dropped when the activity is
        // recreated.
        ft.show(targetFragment).commitAllowingStateLoss()
        currentFragment = targetFragment
        return targetFragment
    }

    companion object {
        private const val TAG = "TabFragmentSwitcher"
        private const val KEY_CURRENT_INDEX = "KEY_CURRENT_INDEX"
    }
}
