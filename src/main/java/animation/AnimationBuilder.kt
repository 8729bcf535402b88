/*
 * Builds Android view animations in two steps. The shared setters record timing settings on the
 * builder and return it for chaining. create() then asks the subclass for a bare animation through
 * build() and copies those settings onto it. Each subclass adds its own shape values and can be
 * made only through its companion newBuilder, because its constructor is private. The pivot or
 * value type given to newBuilder is used for both axes, so X and Y are measured the same way.
 * Calling create() again gives a fresh animation with the same settings.
 */
package animation

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * Settings shared by the view animation builders; create() builds the animation with them.
 */
abstract class AnimationBuilder {
    private var duration = 0L
    /**
     * With repeatMode these defaults match Animation's own: no repeat, RESTART mode.
     */
    private var repeatCount = 0
    private var repeatMode = Animation.RESTART
    private var startOffset = 0L
    /**
     * Null leaves the animation's default interpolator in place, because create() sets it only
     * when one was given.
     */
    private var interpolator: Interpolator? = null
    private var listener: Animation.AnimationListener? = null

    fun duration(duration: Long) = apply { this.duration = duration }

    /**
     * mode is Animation.RESTART or Animation.REVERSE, and count may be Animation.INFINITE.
     */
    fun repeat(count: Int, mode: Int) = apply { repeatCount = count; repeatMode = mode }

    fun startOffset(offset: Long) = apply { startOffset = offset }

    fun interpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }

    fun listener(listener: Animation.AnimationListener?) = apply { this.listener = listener }

    protected abstract fun build(): Animation

    /**
     * build() runs first, so each call yields a new animation. The shared settings are applied
     * after construction because the subclass constructors take only shape values.
     */
    fun create(): Animation = build().also {
        it.duration = duration
        it.repeatCount = repeatCount
        it.repeatMode = repeatMode
        it.startOffset = startOffset
        interpolator?.let { interpolator -> it.interpolator = interpolator }
        it.setAnimationListener(listener)
    }
}

class AlphaAnimationBuilder private constructor() : AnimationBuilder() {
    /**
     * Both ends start at full opacity, so a builder with no setter called fades nothing.
     */
    private var fromAlpha = 1f
    private var toAlpha = 1f

    fun fromAlpha(alpha: Float) = apply { fromAlpha = alpha }

    fun toAlpha(alpha: Float) = apply { toAlpha = alpha }

    override fun build(): Animation = AlphaAnimation(fromAlpha, toAlpha)

    companion object {
        fun newBuilder() = AlphaAnimationBuilder()
    }
}

class RotateAnimationBuilder private constructor(private val pivotType: Int) : AnimationBuilder() {
    private var pivotX = 0f
    private var pivotY = 0f
    private var fromDegrees = 0f
    private var toDegrees = 0f

    fun pivot(x: Float, y: Float) = apply { pivotX = x; pivotY = y }

    fun fromDegrees(degrees: Float) = apply { fromDegrees = degrees }

    fun toDegrees(degrees: Float) = apply { toDegrees = degrees }

    /**
     * The same pivotType applies to X and Y; with Animation.RELATIVE_TO_SELF, pivot(0.5f, 0.5f)
     * rotates about the view's centre.
     */
    override fun build(): Animation = RotateAnimation(fromDegrees, toDegrees, pivotType, pivotX, pivotType, pivotY)

    companion object {
        fun newBuilder(pivotType: Int) = RotateAnimationBuilder(pivotType)
    }
}

class ScaleAnimationBuilder private constructor(private val pivotType: Int) : AnimationBuilder() {
    private var pivotX = 0f
    private var pivotY = 0f
    /**
     * Scale factors default to 1, the unscaled size.
     */
    private var fromX = 1f
    private var toX = 1f
    private var fromY = 1f
    private var toY = 1f

    fun pivot(x: Float, y: Float) = apply { pivotX = x; pivotY = y }

    fun fromX(x: Float) = apply { fromX = x }

    fun toX(x: Float) = apply { toX = x }

    fun fromY(y: Float) = apply { fromY = y }

    fun toY(y: Float) = apply { toY = y }

    override fun build(): Animation = ScaleAnimation(fromX, toX, fromY, toY, pivotType, pivotX, pivotType, pivotY)

    companion object {
        fun newBuilder(pivotType: Int) = ScaleAnimationBuilder(pivotType)
    }
}

class TranslateAnimationBuilder private constructor(private val valueType: Int) : AnimationBuilder() {
    private var fromXDelta = 0f
    private var toXDelta = 0f
    private var fromYDelta = 0f
    private var toYDelta = 0f

    fun fromXDelta(delta: Float) = apply { fromXDelta = delta }

    fun toXDelta(delta: Float) = apply { toXDelta = delta }

    fun fromYDelta(delta: Float) = apply { fromYDelta = delta }

    fun toYDelta(delta: Float) = apply { toYDelta = delta }

    /**
     * valueType sets how all four deltas are read; with Animation.RELATIVE_TO_SELF, toXDelta(1f)
     * moves the view by its own width.
     */
    override fun build(): Animation =
        TranslateAnimation(valueType, fromXDelta, valueType, toXDelta, valueType, fromYDelta, valueType, toYDelta)

    companion object {
        fun newBuilder(valueType: Int) = TranslateAnimationBuilder(valueType)
    }
}
