/*
 * Checks BaseAppDialog through a TestDialog over a one-TextView binding. The content goes into
 * flContentContainer, which spans the screen width, and the init hooks run in order. The
 * background view follows dialogCancelable and dismisses the dialog on a tap, and the dialog hears
 * EventBus again after it is shown again. It also closes with its activity. The last test starts
 * the app's ad SDK core, shows a CommonTipDialog with an ad key, and expects a native ad in its ad
 * container.
 */
package com.garvarel.basic.base

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.garvarel.basic.R
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.interfaces.getAdSdkCore
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import screen.ScreenUtil

class DialogContentBinding(private val root: TextView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /** As a generated binding inflated into flContentContainer: the root gets FrameLayout params. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = DialogContentBinding(
            TextView(inflater.context).apply { layoutParams = FrameLayout.LayoutParams(100, 100) }
        )
    }
}

/**
 * Records init hooks and events. isEventBusEnabled is a constructor argument, so each test chooses
 * whether the dialog listens.
 */
class TestDialog(context: Context, override val isEventBusEnabled: Boolean = false) : BaseAppDialog<DialogContentBinding>(context) {
    val calls = mutableListOf<String>()
    override fun onMessageEvent(event: BaseEvent<*>) { calls += "event:${event.data}" }
    override fun initView() { calls += "initView" }
    override fun initListener() { calls += "initListener" }
    override fun initData() { calls += "initData" }
}

@RunWith(AppTestRunner::class)
class BaseAppDialogTest {

    @Test
    fun dialogWrapsItsContentAndATapOnTheBackgroundDismissesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dismissed = mutableListOf<String>()
        val dialog = TestDialog(activity, isEventBusEnabled = true)
        dialog.registerDialogCallback(onDialogDismiss = { dismissed += "dismissed" }).show()
        val container = dialog.findViewById<FrameLayout>(R.id.flContentContainer)
        assertSame(dialog.binding.root, container.getChildAt(0))
        // The container is expected to be as wide as the screen, whatever the content's 100 px
        // params ask for.
        assertEquals(ScreenUtil.getScreenWidth(), container.layoutParams.width)
        assertEquals(listOf("initView", "initListener", "initData"), dialog.calls)
        // the background follows the cancelable flag, also when it changes later
        val background = dialog.findViewById<View>(R.id.viewBackground)
        dialog.dialogCancelable = false
        // Setting cancelable to false disables the background so it ignores taps, and it is set
        // back before the tap below.
        assertFalse(background.isEnabled)
        dialog.dialogCancelable = true

        background.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the looper runs, a tap on the enabled background dismisses the dialog and fires the
        // registered dismiss callback exactly once.
        assertFalse(dialog.isShowing)
        assertEquals(listOf("dismissed"), dismissed)
        // shown again, it hears the events again
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.post(BaseEvent("again"))
        shadowOf(Looper.getMainLooper()).idle()
        // Registration is expected to be renewed on each show, so the reshown dialog hears this
        // event.
        assertEquals("event:again", dialog.calls.last())
        dialog.dismiss()
    }

    @Test
    fun dialogFollowsItsActivityAndClosesWithIt() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val dialog = TestDialog(controller.get())
        dialog.show()
        assertSame(controller.get(), dialog.activity)
        controller.destroy()
        // Destroying the owning activity dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aDialogGivenAnAdKeyShowsTheAppsNativeAdInItsAdContainer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // the app's ad SDK core (AdSdkUtil) started, as the launcher does
        getAdSdkCore().initSdk(activity.application)
        // The tag native003 is taken as the ad key. The ad container must become visible and hold
        // one rendered ad view.
        val dialog = CommonTipDialog(activity, content = "tip", tag = "native003").apply { show() }
        shadowOf(Looper.getMainLooper()).idle()
        val container = dialog.findViewById<FrameLayout>(R.id.flAdContainer)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
    }
}
