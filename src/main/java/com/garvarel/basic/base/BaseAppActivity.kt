/*
 * Gives every screen one startup sequence: it inflates a view binding, locks portrait orientation,
 * and can set a transparent status bar and register with EventBus. onCreate then calls
 * parseIntent, initView, the back-button hookup and initListener, in that order. initData runs
 * only on the first onResume. Each key and touch event is posted to the bus before normal
 * dispatch. Subclasses can schedule one job that runs when the day changes. That job is cancelled
 * on destroy or when it is rescheduled.
 */
package com.garvarel.basic.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.garvarel.basic.R
import com.garvarel.basic.event.ActivityDispatchKeyEvent
import com.garvarel.basic.event.ActivityDispatchTouchEvent
import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.basic.util.TimeUtils
import com.garvarel.basic.util.updateConfigWhenCrossDay
import com.noober.background.BackgroundLibrary
import com.misano.lib.flow.tickerFlow
import com.misano.library.utils.AppLogger
import config.DebugConfig
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.ThreadMode
import logging.Logger
import systembar.SystemBarUtils

abstract class BaseAppActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Inflated on first access, which happens at setContentView in onCreate, so later init hooks
     * can reach views through binding.
     */
    private val _binding: T by lazy { BindingInflater.inflate(this) as T }

    /**
     * 是否已初始化数据（在[android.app.Activity.onResume]回调触发时未初始化过才触发，仅触发一次）
     */
    var isDataInitialized = false

    /**
     * 是否启用EventBus通讯总线，默认不启用。消息处理见[onMessageEvent]
     */
    open val isEventBusEnabled: Boolean = false

    /**
     * 是否支持沉浸式状态栏，默认支持
     */
    open val isSupportImmersiveStatusBar: Boolean = true

    /**
     * 状态栏图标提示黑色(true)还是白色(false)，默认false。生效需要[isSupportImmersiveStatusBar]为true
     */
    open val isStatusBarTextDark: Boolean = false

    /**
     * 是否允许返回，默认true。
     */
    open val isBackPressedEnabled: Boolean = true


    val binding get() = _binding

    val activity: BaseAppActivity<T> get() = this

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the binding is inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        if (DebugConfig.get().isDebug) {
            AppLogger.i(TAG, "onCreate()")
        }
        // Registration here and the unregister in onDestroy both check isEventBusEnabled, so its
        // value must not change during the activity's lifetime.
        if (isEventBusEnabled) {
            EventBus.getDefault().register(this)
        }
        if (isSupportImmersiveStatusBar) {
            //透明状态栏
            SystemBarUtils.transparentStatusBar(this)
            //设置状态栏图标颜色
            SystemBarUtils.setStatusBarTextDark(this, isStatusBarTextDark)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        parseIntent(getIntent())
        initView()
        // Does nothing and returns null when the layout has no ivBack view.
        initBackClickListener()//init之后可获取View
        initListener()
        // Back presses routed through the dispatcher go to onBackPressedDown. By default that
        // finishes only when isBackPressedEnabled is true, and subclasses override it to
        // intercept.
        onBackPressedDispatcher.addCallback(activity) {
            onBackPressedDown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DebugConfig.get().isDebug) {
            AppLogger.d(TAG, "onDestroy()")
        }
        // Stops any pending cross-day job so it does not run after the activity is gone.
        cancelCrossDayUpdate()
        if (isEventBusEnabled) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (DebugConfig.get().isDebug) {
            AppLogger.v(TAG, "onResume()")
        }
        // The first resume sets the flag and calls initData. Later resumes, for example after
        // returning from another screen, stop here.
        if (isDataInitialized) {
            return
        }
        isDataInitialized = true
        initData()
    }

    override fun onPause() {
        super.onPause()
        if (DebugConfig.get().isDebug) {
            AppLogger.w(TAG, "onPause()")
        }
    }

    /**
     * Set by startCrossDayUpdate and reset to null by cancelCrossDayUpdate.
     */
    var crossDayUpdateJob: Job? = null

    @Suppress("MemberVisibilityCanBePrivate")
    val TAG = javaClass.simpleName

    /**
     * A new event is posted for every key event. The result still comes from super, so subscribers
     * cannot consume the event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        EventBus.post(ActivityDispatchKeyEvent())
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        EventBus.post(ActivityDispatchTouchEvent())
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 初始化数据，仅触发一次
     */
    abstract fun initData()

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化自定义监听事件
     */
    abstract fun initListener()

    /**
     * 解析 Intent 中的参数，并转换为 Activity 的全局变量
     */
    open fun parseIntent(intent: Intent) = Unit

    /**
     * 本地事件（[EventBus]）通讯处理。需先 return [isEventBusEnabled]=true
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onMessageEvent(event: BaseEvent<*>) {

    }

    open fun onBackPressedDown() {
        if (isBackPressedEnabled) {
            finish()
        }
    }

    /**
     * Cancels any earlier job first, so at most one is pending. It takes the milliseconds until
     * the day boundary from TimeUtils and, in debug builds, logs them split into three parts
     * through the timer format. It then builds a ticker flow with that delay and keeps the job
     * returned by updateConfigWhenCrossDay, which runs action.
     */
    fun startCrossDayUpdate(action: suspend () -> Unit) {
        cancelCrossDayUpdate()
        val delayedMillis = TimeUtils.crossDayMillis()
        if (DebugConfig.get().isDebug) {
            val triple = TimeUtils.toTriple(delayedMillis)
            val s = "updateConfigWhenCrossDay()>>>" + ResourceFormatter.format(R.string.common_timer_format_long, triple.first, triple.second, triple.third) + "后执行更新配置逻辑"
            Logger.log(s)
            AppLogger.i(TAG, s)
        }
        val flow = tickerFlow(delayedMillis)
        crossDayUpdateJob = updateConfigWhenCrossDay(flow, action)
    }

    /**
     * Does nothing extra when no job is pending. It is called both before rescheduling and from
     * onDestroy.
     */
    fun cancelCrossDayUpdate() {
        crossDayUpdateJob?.cancel()
        crossDayUpdateJob = null
    }
}
