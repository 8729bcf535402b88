/*
 * Provides a base fragment that inflates a view binding for each view lifetime, runs setup hooks
 * in a fixed order, and runs initData once per fragment instance. onCreateView fills the binding;
 * onViewCreated registers EventBus when enabled, parses arguments, then calls initView,
 * initListener and preInitData; the first onResume calls initData. onDestroyView cancels the
 * cross-day job, unregisters EventBus and clears the binding, so binding throws outside the view's
 * lifetime.
 */
package com.garvarel.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garvarel.basic.util.updateConfigWhenCrossDay
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * [Fragment]基类
 *
 */
abstract class BaseAppFragment<T : ViewBinding> : Fragment() {
    open val isEventBusEnabled: Boolean = false //是否使用EventBus，默认为false，需要使用时可以重写并设置为true，此时父类会自动调用EventBus的注册与反注册方法

    private var _binding: T? = null
    val binding: T
        get() = _binding ?: throw IllegalStateException("_binding为空，请检查是否初始化失败!!!")

    val fragment: BaseAppFragment<T>
        get() = this
    /**
     * Not reset in onDestroyView, so a view recreated after coming back from the back stack does
     * not run initData again.
     */
    var isDataInitialized = false //是否初始化过数据完毕，避免多次调用

    val TAG = javaClass.simpleName

    var crossDayUpdateJob: Job? = null
    fun cancelCrossDayUpdate() {
        crossDayUpdateJob?.cancel()
        crossDayUpdateJob = null
    }

    /**
     * 过0点后执行指定逻辑，如更新配置表
     *
     * @param action 待执行的指定逻辑
     */
    fun startCrossDayUpdate(action: suspend () -> Unit) {
        cancelCrossDayUpdate()
        // Any previous job is cancelled first, so at most one runs; it is tied to
        // viewLifecycleOwner, so this must be called while the view exists, and onDestroyView
        // cancels it.
        crossDayUpdateJob = viewLifecycleOwner.updateConfigWhenCrossDay(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        logd(TAG) { "onCreateView()" }
        _binding = BindingInflater.inflateFragment(this, inflater, container)
        return _binding?.root
    }

    open fun parseArgument(bundle: Bundle) {}

    override fun onDestroyView() {
        super.onDestroyView()
        logi(TAG) { "onDestroyView()" }

        cancelCrossDayUpdate()

        if (isEventBusEnabled) EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logd(TAG) {
            "onViewCreated()"
        }
        if (isEventBusEnabled) EventBus.getDefault().register(this)

        arguments?.apply {
            parseArgument(this)
        }

        initView(view)
        initListener()

        preInitData()
    }

    override fun onPause() {
        super.onPause()
        logw(TAG) { "onPause()" }
    }

    override fun onResume() {
        super.onResume()
        logv(TAG) { "onResume()" }
        if (!isDataInitialized) {
            isDataInitialized = true
            initData()
        }
    }

    abstract fun initView(view: View)
    abstract fun initListener()

    open fun preInitData() {}


    /**
     * 初始化数据，在首次onResume时执行一次
     *
     */
    abstract fun initData()

    /**
     * EventBus事件监听回调函数
     *
     * @param event
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN, sticky = true
    )
    open fun onMessageEvent(event: BaseEvent<*>) {}
}
