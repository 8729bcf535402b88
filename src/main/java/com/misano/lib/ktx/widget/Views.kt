/*
 * Extension functions on View for finding or leaving the parent group, working out a height,
 * setting a bottom margin, click listeners with an interval, and alpha, rotate, scale and
 * translate animations. The height lookup tries the laid-out height, then the layout params, then
 * a fresh unconstrained measure. The click helpers take their listener from ServiceRegistry and
 * use OnViewClickListenerImpl when that gives null. Each animation helper fills a builder from its
 * arguments and casts the built Animation to the concrete type. It then starts the animation on
 * the view and returns it to the caller.
 */
package com.misano.lib.ktx.widget

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes

import animation.AlphaAnimationBuilder
import animation.RotateAnimationBuilder
import animation.ScaleAnimationBuilder
import animation.TranslateAnimationBuilder

import registry.ServiceRegistry

/**
 * view 所在的父布局.
 */
fun View?.findParentGroup(): ViewGroup? {
    // Returns null for a null view, a view with no parent, or a parent that is not a ViewGroup.
    val parent = this?.parent
    return if (parent is ViewGroup) parent else null
}

/**
 * 获取view的高度, 依次尝试
 * [View.getHeight]
 * [View.getLayoutParams]
 * [View.getMeasuredHeight]
 */
fun View?.getViewHeight(): Int {
    // A null view counts as height 0.
    if (this == null) {
        return 0
    }
    this.run {
        // height is 0 until the view has been laid out, so the fallbacks below run, e.g. a view
        // not yet laid out with a layout height of 48px returns 48.
        var height = height
        if (height <= 0) {
            height = layoutParams?.height ?: 0
        }
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative too, so those layout heights also
        // fall through to measuring.
        if (height <= 0) {
            // measuredHeight is then the height the view wants with no limit from its parent.
            measureView()
            height = measuredHeight
        }
        return height
    }
}

/**
 * 测量view
 */
fun View?.measureView() {
    // UNSPECIFIED with size 0 lets the view choose its own size on both axes. Read the result from
    // measuredWidth and measuredHeight. A null receiver makes this a no-op.
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this?.measure(widthMeasureSpec, heightMeasureSpec)
}

/**
 * 从父布局移除
 */
fun View?.removeFromParent() {
    // Does nothing for a null view or for a view whose parent is not a ViewGroup.
    this?.let {
        val parent = it.findParentGroup()
        parent?.removeView(it)
    }
}

/**
 * 设置view的底部的外边距.
 */
fun View.setBottomMargin(bottomMargin: Int) {
    // Only MarginLayoutParams carry margins; with other or missing params the view is left
    // unchanged.
    val layoutParams = layoutParams
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.bottomMargin = bottomMargin
        // Assigning layoutParams again requests a new layout, so the changed margin takes effect;
        // editing the field alone would not do that.
        this.layoutParams = params
    }
}

/**
 * 设置带点击间隔的点击监听.
 */
fun View.setOnViewClickListener(interval: Long = 1000, listener: (View) -> Unit) {
    val block: (View) -> Unit = { listener.invoke(it) }
    // The object that ServiceRegistry resolves builds the listener; its create may return null.
    val impl = ServiceRegistry.resolve(OnViewClickListener::class.java).create(
        interval,
        block
    )

    // Uses the local implementation when create gave null; in both cases any earlier click
    // listener on the view is replaced.
    setOnClickListener(impl ?: OnViewClickListenerImpl(interval, block))
}

/**
 * View alpha动画
 */
fun View.startAlphaAnim(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long,
    repeatCount: Int = 0,
    repeatMode: Int = Animation.RESTART,
    startOffset: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    listener: Animation.AnimationListener? = null
): AlphaAnimation {
    // Each builder call carries one argument, and repeat takes count and mode together. The cast
    // assumes create returns an AlphaAnimation; any other type throws ClassCastException.
    val animation = AlphaAnimationBuilder.newBuilder()
        .fromAlpha(fromAlpha)
        .toAlpha(toAlpha)
        .duration(duration)
        .repeat(repeatCount, repeatMode)
        .startOffset(startOffset)
        .interpolator(interpolator)
        .listener(listener)
        .create() as AlphaAnimation
    // Starts the animation on this view and returns it, so the caller can cancel it or read its
    // state.
    startAnimation(animation)
    return animation
}

/**
 * View rotate动画,
 */
fun View.startRotateAnim(
    fromDegrees: Float,
    toDegrees: Float,
    duration: Long,
    repeatCount: Int = 0,
    repeatMode: Int = Animation.RESTART,
    pivotType: Int = Animation.RELATIVE_TO_SELF,
    pivotX: Float = 0.5f,
    pivotY: Float = 0.5f,
    startOffset: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    listener: Animation.AnimationListener? = null
): RotateAnimation {
    // pivotType sets how pivotX and pivotY are read. With the default RELATIVE_TO_SELF, 0.5f and
    // 0.5f put the pivot at the centre of the view.
    val animation = RotateAnimationBuilder.newBuilder(pivotType)
        .pivot(pivotX, pivotY)
        .fromDegrees(fromDegrees)
        .toDegrees(toDegrees)
        .duration(duration)
        .repeat(repeatCount, repeatMode)
        .startOffset(startOffset)
        .interpolator(interpolator)
        .listener(listener)
        .create() as RotateAnimation

    startAnimation(animation)
    return animation
}

/**
 * View scale 动画
 */
fun View.startScaleAnim(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    duration: Long,
    repeatCount: Int = 0,
    repeatMode: Int = Animation.RESTART,
    pivotType: Int = Animation.RELATIVE_TO_SELF,
    pivotX: Float = 0.5f,
    pivotY: Float = 0.5f,
    startOffset: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    listener: Animation.AnimationListener? = null
): ScaleAnimation {
    // Scale values are factors, e.g. fromX 1f to toX 0f shrinks the width to nothing around the
    // pivot, which is the centre by default.
    val animation = ScaleAnimationBuilder.newBuilder(pivotType)
        .pivot(pivotX, pivotY)
        .fromX(fromX)
        .toX(toX)
        .fromY(fromY)
        .toY(toY)
        .duration(duration)
        .repeat(repeatCount, repeatMode)
        .startOffset(startOffset)
        .interpolator(interpolator)
        .listener(listener)
        .create() as ScaleAnimation

    startAnimation(animation)
    return animation
}

/**
 * View translate动画, 支持延迟执行.
 */
fun View.startTranslateAnim(
    fromXDelta: Float,
    toXDelta: Float,
    fromYDelta: Float,
    toYDelta: Float,
    duration: Long,
    repeatCount: Int = 0,
    repeatMode: Int = Animation.RESTART,
    valueType: Int = Animation.RELATIVE_TO_SELF,
    startOffset: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    listener: Animation.AnimationListener? = null
): TranslateAnimation {
    // valueType is given once for all four deltas, so X and Y use the same kind of value.
    val animation = TranslateAnimationBuilder.newBuilder(valueType)
        .fromXDelta(fromXDelta)
        .toXDelta(toXDelta)
        .fromYDelta(fromYDelta)
        .toYDelta(toYDelta)
        .duration(duration)
        .repeat(repeatCount, repeatMode)
        .startOffset(startOffset)
        .interpolator(interpolator)
        .listener(listener)
        .create() as TranslateAnimation

    startAnimation(animation)
    return animation
}

/**
 * View translate动画的结合方法, 支持延迟启动, 支持单个方法执行.
 */
fun View.startTranslateAnim(
    fromXDelta: Float,
    toXDelta: Float,
    fromYDelta: Float,
    toYDelta: Float,
    duration: Long,
    repeatCount: Int = 0,
    repeatMode: Int = Animation.RESTART,
    valueType: Int = Animation.RELATIVE_TO_SELF,
    startOffset: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),

    onAnimationStart: (animation: Animation) -> Unit = {},
    onAnimationEnd: (animation: Animation) -> Unit = {},
    onAnimationRepeat: (animation: Animation) -> Unit = {},
): TranslateAnimation {

    // Builds the same animation as the overload above. Its three lambdas are wrapped in one
    // AnimationListener, so callers can pass only the callbacks they need; the others default to
    // no-ops.
    val animation = TranslateAnimationBuilder.newBuilder(valueType)
        .fromXDelta(fromXDelta)
        .toXDelta(toXDelta)
        .fromYDelta(fromYDelta)
        .toYDelta(toYDelta)
        .duration(duration)
        .repeat(repeatCount, repeatMode)
        .startOffset(startOffset)
        .interpolator(interpolator)
        .listener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                onAnimationStart.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd.invoke(animation)
            }

            override fun onAnimationRepeat(animation: Animation) {
                onAnimationRepeat.invoke(animation)
            }

        })
        .create() as TranslateAnimation

    startAnimation(animation)
    return animation
}

/**
 * Flips isSelected and returns the view so that calls can be chained.
 */
fun View.toggleSelected(): View {
    isSelected = !isSelected
    return this
}

/**
 * 设置带点击间隔的点击监听（同 [setOnViewClickListener]）.
 */
fun View.viewClick(interval: Long = 1000, listener: (View) -> Unit) = setOnViewClickListener(interval, listener)

/**
 * The RecyclerView's GridLayoutManager, or null when it has another one.
 */
fun androidx.recyclerview.widget.RecyclerView.asGridLayoutManager(): androidx.recyclerview.widget.GridLayoutManager? =
    layoutManager as? androidx.recyclerview.widget.GridLayoutManager

/** Shows the drawable [resId]. */
fun ImageView.setImageRes(@DrawableRes resId: Int) = setImageResource(resId)
