/*
 * Drives BaseAppActivity and BaseAppFragment through a hand-made TestBinding and subclasses that
 * record each init hook and EventBus event. The tests check that the binding's root becomes the
 * content view and that the three init hooks run once, in order. They also check that events and
 * touches reach an activity that enables EventBus, and that both the back button and the back key
 * finish it. Finally, a fragment's binding is readable only while its view exists.
 */
package com.garvarel.basic.base

import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.garvarel.basic.R
import com.garvarel.basic.event.ActivityDispatchTouchEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Built like a generated view binding, with static inflate methods and a child carrying
 * R.id.ivBack, which the back test clicks to finish the activity.
 */
class TestBinding(private val root: FrameLayout, val ivBack: ImageView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TestBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TestBinding {
            val root = FrameLayout(inflater.context)
            val ivBack = ImageView(inflater.context).apply { id = R.id.ivBack }
            root.addView(ivBack)
            // The one-argument inflate passes a null parent and false, so it never attaches.
            if (attach) parent?.addView(root)
            return TestBinding(root, ivBack)
        }
    }
}

class TestActivity : BaseAppActivity<TestBinding>() {
    override val isEventBusEnabled = true
    val calls = mutableListOf<String>()
    val events = mutableListOf<BaseEvent<*>>()

    override fun initView() { calls += "initView" }
    override fun initListener() { calls += "initListener" }
    override fun initData() { calls += "initData" }
    override fun onMessageEvent(event: BaseEvent<*>) { events += event }
}

class TestFragment : BaseAppFragment<TestBinding>() {
    val calls = mutableListOf<String>()

    override fun initView(view: View) { calls += "initView" }
    override fun initListener() { calls += "initListener" }
    override fun initData() { calls += "initData" }
}

@RunWith(AppTestRunner::class)
class BaseAppActivityTest {

    @Test
    fun activityInflatesItsBindingAndInitialisesDataOnce() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = controller.get()
        assertSame(activity.binding.root, activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        // Pausing and resuming must not run the init hooks a second time.
        controller.pause().resume()
        assertEquals(listOf("initView", "initListener", "initData"), activity.calls)
    }

    @Test
    fun eventsReachTheActivityAndItsTouchesArePosted() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        EventBus.post(BaseEvent("refresh"))
        // A down touch on the activity is expected to come back among its events as an
        // ActivityDispatchTouchEvent.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Delivery happens on the main looper, so the looper is run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("refresh", activity.events[0].data)
        assertTrue(activity.events.any { it is ActivityDispatchTouchEvent })
    }

    @Test
    fun backButtonAndBackPressFinish() {
        val byButton = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertFalse(byButton.isFinishing)
        byButton.binding.ivBack.performClick()
        assertTrue(byButton.isFinishing)

        val byKey = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        byKey.onBackPressedDispatcher.onBackPressed()
        assertTrue(byKey.isFinishing)
    }

    @Test
    fun fragmentHoldsItsBindingWhileItsViewLives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.view, fragment.binding.root)
        assertEquals(listOf("initView", "initListener", "initData"), fragment.calls)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Once the fragment is removed, reading binding throws, because the binding is kept only
        // while the view lives.
        assertTrue(runCatching { fragment.binding }.isFailure)
    }
}
