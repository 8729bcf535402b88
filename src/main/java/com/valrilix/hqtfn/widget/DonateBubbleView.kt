/*
 * A donate bubble that drifts in an endless back-and-forth translation, flies toward a target view
 * when received, and then shows a 15-second countdown before restoring its normal label. Once
 * attached to a lifecycle owner, it also watches the user's daily receive count and switches to a
 * daily-limited label, stopping all motion, when the configured limit is reached. The flags
 * isFloating and isFlying plus the countdown job are shared state read by the user-info collector.
 * attachLifecycleOwner must run first, because the countdown needs the owner's scope.
 */
package com.valrilix.hqtfn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppView
import com.garvarel.common.interfaces.UserServiceLocator
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ViewDonateBubbleBinding
import com.misano.lib.flow.fromCountdown
import com.misano.lib.ktx.widget.startTranslateAnim
import config.GlobalConfigHolder
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import position.getTranslateX
import position.getTranslateY

class DonateBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAppView<ViewDonateBubbleBinding>(context, attrs, defStyleAttr) {

    /**
     * 冷却倒计时协程
     */
    private var coolingTimerJob: Job? = null
    /**
     * Guards startFloatAnim so the endless animation is not restarted while it runs; reset
     * whenever that animation is cleared or replaced.
     */
    private var isFloating = false
    /**
     * True only during the one-second flight, so the user-info collector does not restart floating
     * mid-flight.
     */
    private var isFlying = false
    private var owner: LifecycleOwner? = null

    /**
     * Cancels the old job and stores the new one inside one lock; passing null ends any countdown
     * and makes isCooling false.
     */
    private fun setCoolingTimerJob(job: Job?) {
        synchronized(this) {
            coolingTimerJob?.cancel()
            coolingTimerJob = job
        }
    }

    private fun startCoolingTimer() {
        // With no owner yet, no countdown starts.
        val owner = owner ?: return
        val countdownFlow = 15.fromCountdown()
        setCoolingTimerJob(owner.lifecycleScope.launch {
            countdownFlow.collect { value ->
                val remainingSeconds = value.toInt()
                // A value of 15 shows " 15S ".
                binding.tvDonateName.text = " ${remainingSeconds}S "
                if (remainingSeconds <= 0) {
                    binding.tvDonateName.text = context.getString(R.string.donate_bubble_normal)
                    // This cancels the running collector itself, after the label has been
                    // restored.
                    setCoolingTimerJob(null)
                }
            }
        })
    }

    fun attachLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
        // Registers the view so onDestroy runs with the owner.
        this.owner!!.lifecycle.addObserver(this)
        this.startFloatAnim()

        // 监听每日免费名额
        val userInfoFlow = UserServiceLocator.getUserService().getUserInfoFlow()
        owner.lifecycleScope.launch {
            userInfoFlow.collect { userInfo ->
                if (userInfo.dailyReceiveFloatingNum >= GlobalConfigHolder.getInstance().getDailyReceiveFloatingLimit()) {
                    updateDailyLimited()
                } else {
                    if (!isFlying) {
                        startFloatAnim()
                    }
                    if (!isCooling()) {
                        binding.tvDonateName.text = context.getString(R.string.donate_bubble_normal)
                    }
                }
            }
        }
    }

    fun isCooling(): Boolean = coolingTimerJob != null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        setCoolingTimerJob(null)
    }

    private fun startFloatAnim() {
        if (isFloating) {
            return
        }
        // The start offset falls between 500 and 999 ms, because nextInt(500) yields 0 to 499.
        startTranslateAnim(
            fromXDelta = 0f,
            fromYDelta = 0f,
            toXDelta = -0.2f,
            toYDelta = 0.2f,
            duration = 5000L,
            repeatCount = Animation.INFINITE,
            repeatMode = Animation.REVERSE,
            startOffset = Random().nextInt(500) + 500L,
            interpolator = AccelerateDecelerateInterpolator()
        )
        isFloating = true
    }

    private fun updateDailyLimited() {
        clearAnimation()
        // Cleared with the animation, so floating starts again once the limit is lifted.
        isFloating = false
        setCoolingTimerJob(null)
        binding.tvDonateName.text = context.getString(R.string.donate_bubble_daily_limited)
    }

    suspend fun startReceiveFlyAnim(targetView: View) {
        val targetCenterX = getTranslateX(targetView)
        val targetCenterY = getTranslateY(targetView)
        // The offsets are divided by this view's size; a 300 px offset on a 150 px width gives
        // 2.0.
        startTranslateAnim(
            fromXDelta = 0f,
            toXDelta = targetCenterX.toFloat() / width,
            fromYDelta = 0f,
            toYDelta = targetCenterY.toFloat() / height,
            duration = 1000L,
            onAnimationEnd = {
                startFloatAnim()
                startCoolingTimer()
            }
        )
        // The flight replaces the float animation, so clearing the flag lets onAnimationEnd start
        // floating again.
        isFloating = false
        isFlying = true
        // Matches the 1000 ms flight so isFlying covers it.
        delay(1000L)
        isFlying = false
    }
}
