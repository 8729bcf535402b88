/*
 * Builds a dialog shell that places a view-binding content layout inside a shared container, sizes
 * and positions it from overridable properties, and can show an ad in the container's ad slot.
 * onCreate inflates and attaches the content, applies width and vertical bias, observes the host
 * activity's lifecycle, then calls initView, initListener, loadAd and initData in that order. Show
 * and dismiss events reach the dialog itself as its own listener and are passed on to registered
 * DialogListener objects, which are dropped after one dismissal. When isEventBusEnabled is
 * overridden to true, EventBus registration follows create, show and dismiss.
 */
package com.garvarel.basic.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.R
import com.garvarel.basic.databinding.LayoutDialogContainerBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.ActivityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import provider.AdLoaderProvider
import screen.ScreenUtil

/**
 * 自定义弹窗基类
 *
 */
abstract class BaseAppDialog<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    styleRes: Int = R.style.BaseDialogStyle,
    val adKey: String? = null,
    dialogCancelable: Boolean = true
) : ComponentDialog(context, styleRes), DefaultLifecycleObserver, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener {
    open val isEventBusEnabled: Boolean = false   //是否使用EventBus，默认为false，需要使用时可以重写并设置为true，此时父类会自动调用EventBus的注册与反注册方法

    /**
     * Inflated on first access; it holds the background, content and ad containers, and _binding
     * uses its content container as the parent.
     */
    private val wrapperBinding: LayoutDialogContainerBinding by lazy {
        LayoutDialogContainerBinding.inflate(layoutInflater)
    }
    /**
     * Inflated against flContentContainer without attaching, so the root gets layout params from
     * that container; onCreate then adds the root to the container itself.
     */
    private val _binding: T by lazy {
        @Suppress("UNCHECKED_CAST")
        BindingInflater.inflate(this, layoutInflater,
            wrapperBinding.flContentContainer,
            false) as T
    }

    val TAG = javaClass.simpleName

    /** The context the dialog was built with; the dialog's own context is a theme wrapper around it. */
    private val hostContext: Context = context
    /**
     * Listeners get onShow on every show but onDismiss only once, because onDismiss removes each
     * one after calling it.
     */
    private val _callbackList = mutableListOf<DialogListener>()

    /**弹窗是否可关闭*/
    var dialogCancelable: Boolean = dialogCancelable
        set(value) {
            field = value
            // Setting the flag updates back-press and outside-touch cancelling together; assigning
            // it before onCreate still inflates wrapperBinding here.
            setCancelable(value)
            setCanceledOnTouchOutside(field)
            // The background takes the taps outside the content, so it follows the flag too.
            wrapperBinding.viewBackground.isEnabled = value
        }

    /**弹窗位置，默认居中*/
    open val dialogGravity = Gravity.CENTER

    /**指定弹窗内容的垂直偏移量，优先级低于[dialogGravity]，当dialogGravity=[Gravity.TOP]或[Gravity.BOTTOM]时，此属性无效*/
    open val contentVerticalBias: Float = 0.35F

    /**弹窗宽度,[ViewGroup.LayoutParams.WRAP_CONTENT]或0=按[dialogWidthPercent]计算屏幕占比宽度；[ViewGroup.LayoutParams.MATCH_PARENT]=屏幕宽度；其它值为设置的具体值，单位为px*/
    open val dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**弹窗宽度为屏幕占比宽度，dialogWidth设置为[ViewGroup.LayoutParams.WRAP_CONTENT]或0时才有效*/
    open val dialogWidthPercent = 1F

    /**点击内容布局区域事件，默认为空实现*/
    open val onClickContentContainer: (View) -> Unit = {}


    val binding: T
        get() = _binding
    val owner: BaseAppDialog<T>
        get() = this
    /**
     * Uses the construction context when it is an Activity, otherwise falls back to ActivityUtils'
     * lastActivity.
     */
    val activity: Activity
        get() = hostContext as? Activity ?: ActivityUtils.getInstance().lastActivity
    val fragmentActivity: FragmentActivity?
        get() = activity as? FragmentActivity

    /**
     *  获取指定资源字符串
     *
     * @param resId
     * @param formatArgs
     * @return
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    /**
     * 延迟可见视图列表，默认为空
     *
     */
    open val delayVisibleViewList: List<View>
        get() = emptyList<View>()

    /**
     * Any exception thrown by the platform dismiss is caught and discarded, so callers never see
     * it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun loadAd() {
        // Without adKey no ad is requested; otherwise the shared loader fills flAdContainer with
        // this dialog as owner.
        adKey ?: return
        val loader = AdLoaderProvider.get()
        loader.showAd(
            owner, activity, wrapperBinding.flAdContainer, adKey
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<ComponentDialog>.onCreate(savedInstanceState)

        logd(TAG) { "onCreate()>>>cancelable=${this@BaseAppDialog.dialogCancelable}" }

        if (isEventBusEnabled) EventBus.getDefault().register(this)
        // 设置弹窗窗口的宽高
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        //放到内容容器中居中显示
        wrapperBinding.flContentContainer.apply {
            // The cast expects FrameLayout params on the root, which comes from _binding inflating
            // it against flContentContainer; Gravity.CENTER centers the content inside that
            // container.
            val lp = (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            }
            binding.root.layoutParams = lp
            addView(binding.root)
        }

        setContentView(wrapperBinding.root)
        // The constructor argument reaches the backing field without running the setter, so cancel
        // behaviour is applied here explicitly.
        setCancelable(dialogCancelable)
        setCanceledOnTouchOutside(dialogCancelable)

        (wrapperBinding.flContentContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // TOP pins the container to 0 and BOTTOM to 1; any other gravity uses
            // contentVerticalBias, so with the default 0.35 the content sits a little above
            // center.
            verticalBias = when (dialogGravity) {
                Gravity.TOP -> 0.0F
                Gravity.BOTTOM -> 1.0F
                else -> contentVerticalBias
            }
            // WRAP_CONTENT and 0 both mean a share of the screen width: with a 1080 px screen and
            // dialogWidthPercent 0.8 the width becomes 864 px; MATCH_PARENT gives the full 1080;
            // any other value is used as pixels.
            when (dialogWidth) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> {
                    width =
                        (ScreenUtil.getScreenWidth() * dialogWidthPercent).toInt()
                }

                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    width = ScreenUtil.getScreenWidth()
                }

                0 -> {
                    width =
                        (ScreenUtil.getScreenWidth() * dialogWidthPercent).toInt()
                }

                else -> {
                    width = dialogWidth
                }
            }
            // Reassigning the params makes the container pick up the changed bias and width.
            wrapperBinding.flContentContainer.layoutParams = this
        }
        (hostContext as? ComponentActivity)?.lifecycle?.addObserver(this)

        // These run after setContentView, so subclasses see the content already attached to the
        // window's view tree.
        initView()
        initListener()

        //根据自定属性，确定可关闭逻辑
        wrapperBinding.viewBackground.isEnabled = dialogCancelable
        // Tapping the background dismisses the dialog, gated by the enabled state set just above
        // from dialogCancelable.
        wrapperBinding.viewBackground.setOnViewClickListener {
            dismiss()
        }
        //内容容器点击事件，默认为空实现
        wrapperBinding.flContentContainer.setOnViewClickListener(listener = onClickContentContainer)

        // The ad request starts after views and listeners are set up and before initData.
        loadAd()
        initData()
        if (!AdxCore.isCompliant()) {
            delayVisibleViewList
        }
        // The dialog acts as its own show and dismiss listener, replacing any listener set on it
        // earlier.
        setOnShowListener(this)
        setOnDismissListener(this)
    }

    /**
     * Called by the host activity's lifecycle, which the dialog observes only when built with a
     * ComponentActivity; the observer removes itself and closes a still-showing dialog so it does
     * not outlive the activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (isShowing) dismiss()
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        logi(TAG) { "onDismiss()" }
        if (isEventBusEnabled) EventBus.getDefault().unregister(this)

        // Each listener is called and then removed, so dismiss callbacks fire once per
        // registration and the list is empty afterwards; a later show reaches only listeners
        // registered again.
        val iterator = _callbackList.iterator()
        while (iterator.hasNext()) {
            iterator.next().onDismiss(dialog)
            iterator.remove()
        }
    }

    @CallSuper
    override fun onShow(dialog: DialogInterface) {
        logv(TAG) { "onShow()" }
        // onCreate registers only for the first show; a dismissal unregisters, so a later show
        // registers again.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Every registered listener is notified on each show, in registration order.
        _callbackList.forEach {
            it.onShow(dialog)
        }
    }

    /**
     * 往此弹窗注册回调函数
     *
     * @param callbacks
     * @return
     */
    fun registerDialogCallback(vararg callbacks: DialogListener): BaseAppDialog<T> {
        if (callbacks.isNotEmpty()) {
            callbacks.forEach {
                // Duplicates are skipped by equality, so registering the same listener twice still
                // calls it once.
                if (!_callbackList.contains(it)) _callbackList.add(it)
            }
        }
        return this
    }

    /**
     * 往此弹窗取消注册回调函数
     *
     * @param callbacks
     * @return
     */
    fun unregisterDialogCallback(vararg callbacks: DialogListener): BaseAppDialog<T> {
        // Removes every matching entry; listeners that were never registered are ignored.
        if (callbacks.isNotEmpty()) _callbackList.removeAll(callbacks)
        return this
    }

    /**
     * 往此弹窗注册回调函数
     *
     * @param onDialogShown
     * @param onDialogDismiss
     * @return
     */
    fun registerDialogCallback(
        onDialogShown: (DialogInterface) -> Unit = {},
        onDialogDismiss: (DialogInterface) -> Unit = {}
    ): BaseAppDialog<T> {
        // Each call adds a new wrapper without a duplicate check, so registering the same lambdas
        // twice runs them twice.
        _callbackList.add(DialogCallbackPair(onDialogShown, onDialogDismiss))
        return this
    }

    abstract fun initView()
    abstract fun initListener()

    /**
     * 一次性初始化数据
     *
     */
    abstract fun initData()

    /**将显示与关闭回调函数包装为[DialogListener]*/
    class DialogCallbackPair(
        private val onDialogShown: (DialogInterface) -> Unit,
        private val onDialogDismiss: (DialogInterface) -> Unit
    ) : DialogListener {
        override fun onShow(dialog: DialogInterface) {
            onDialogShown(dialog)
        }

        override fun onDismiss(dialog: DialogInterface) {
            onDialogDismiss(dialog)
        }
    }


    /**
     * EventBus事件监听回调函数
     *
     * @param event
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN, sticky = true
    )
    /**
     * With sticky = true, registering delivers the latest sticky BaseEvent already posted at once
     * on the main thread; subclasses override this to handle events.
     */
    open fun onMessageEvent(event: BaseEvent<*>) {}

}
