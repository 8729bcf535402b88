/*
 * An `ImageView` that configures animated drawables (`AnimatedImageDrawable`, API 28+) whenever
 * its image changes. It applies the `autoPlay` and `repeatCount` settings taken from XML
 * attributes or properties. It forwards the drawable's start and end events to lambdas the caller
 * can swap at any time. `loadImageAnim` loads a resource asynchronously, and the result goes
 * through `setImageDrawable` so it gets the same setup.
 */
package com.garvarel.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.garvarel.common.R

import config.DebugConfig

import com.misano.library.utils.AppLogger

class WebpAnimationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Only read when `initAnimDrawable` runs, so changing it alone has no effect until the image
     * or `repeatCount` is set again.
     */
    var autoPlay: Boolean = false
    /**
     * -1 matches `AnimatedImageDrawable.REPEAT_INFINITE`. Setting this re-applies the
     * configuration to the current drawable.
     */
    var repeatCount: Int = -1
        set(value) {
            field = value
            initAnimDrawable()
        }

    /**
     * The callback object reads these fields when an event fires, so replacing them needs no
     * re-registration on the drawable.
     */
    private var onAnimationStart: (Drawable) -> Unit = {}
    private var onAnimationEnd: (Drawable) -> Unit = {}

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WebpAnimationImageView)
            autoPlay = typedArray.getBoolean(R.styleable.WebpAnimationImageView_autoPlay, false)
            this.repeatCount = typedArray.getInteger(R.styleable.WebpAnimationImageView_repeatCount, -1)
            typedArray.recycle()
        }
        adjustViewBounds = true
        // Runs again after the attributes are read, so a drawable already present gets the final
        // `autoPlay` and `repeatCount` values.
        initAnimDrawable()
    }

    /**
     * 初始化动画配置
     */
    private fun initAnimDrawable() {
        if (DebugConfig.instance().isLogEnabled()) {
            AppLogger.debug(
                "WebpAnimationImageView", "drawable is $drawable " +
                    ", autoPlay=$autoPlay , repeatCount=$repeatCount"
            )

        }

        // `AnimatedImageDrawable` exists only from API 28, so older devices skip all
        // configuration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return

        (drawable as? AnimatedImageDrawable)?.apply {
            if (autoPlay) start()
            repeatCount = this@WebpAnimationImageView.repeatCount
            // This method runs on every image change and every `repeatCount` change, so old
            // callbacks are cleared to avoid duplicate event delivery.
            clearAnimationCallbacks()
            val animationCallback = object : Animatable2.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    onAnimationStart.invoke(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable) {
                    onAnimationEnd.invoke(drawable)
                }
            }
            registerAnimationCallback(animationCallback)
        }
    }

    fun clearAnimationCallback() {
        // Calling with the defaults replaces both handlers with no-ops. The callback stays
        // registered but does nothing.
        registerAnimationCallback()
    }

    /**
     * When the context is a `ComponentActivity`, the request is tied to its lifecycle. Otherwise
     * the lifecycle is null.
     */
    fun loadImageAnim(@DrawableRes resId: Int) {
        val request = ImageRequest.Builder(context)
            .data(resId)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // Routing the result through the override runs `initAnimDrawable` on the
                    // loaded drawable.
                    this@WebpAnimationImageView.setImageDrawable(result)
                }
            })
            .lifecycle(context as? ComponentActivity)
            .build()
        context.imageLoader.enqueue(request)
    }

    fun registerAnimationCallback(
        start: (Drawable) -> Unit = {},
        end: (Drawable) -> Unit = {},
    ) {
        this.onAnimationStart = start
        this.onAnimationEnd = end
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        initAnimDrawable()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initAnimDrawable()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        initAnimDrawable()
    }

    /**
     * This does nothing below API 28 or when the current drawable is not animated. `stop` behaves
     * the same way.
     */
    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (drawable as? AnimatedImageDrawable)?.start()
        }
    }

    fun startAndShow() {
        this.visibility = View.VISIBLE
        start()
    }

    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (drawable as? AnimatedImageDrawable)?.stop()
        }
    }

    fun stopAndGone() {
        stop()
        this.visibility = View.GONE
    }
}
