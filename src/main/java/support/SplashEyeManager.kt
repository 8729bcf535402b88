/*
 * Holds one splash ad view and shrinks it toward the lower-right corner of the window. setSize
 * stores the target size, and show moves the view onto the decor view at the content's size and
 * animates its scale over 500 ms, telling the listener when the animation starts and ends. reset
 * detaches the view and clears the size. One shared instance is reached through getInstance.
 */
package support

import android.view.View
import android.view.ViewGroup
import com.misano.lib.ktx.widget.removeFromParent

/**
 * 开屏点睛广告：把开屏广告视图缩小到建议尺寸，移到右下角
 */
class SplashEyeManager private constructor() {

    private var width = 0
    private var height = 0
    private var splashView: View? = null

    /** 点睛广告的建议尺寸（px） */
    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun show(splashView: View, decorView: ViewGroup, contentView: ViewGroup, listener: AnimationListener) {
        this.splashView = splashView
        splashView.removeFromParent()
        decorView.addView(splashView, ViewGroup.LayoutParams(contentView.width, contentView.height))
        // The pivot sits at the bottom-right corner, so that corner stays in place. For example, a
        // 1080×1920 content shrunk to a suggested 270×480 scales by 0.25 on each axis, and a size
        // left at 0 keeps a scale of 1.
        splashView.pivotX = contentView.width.toFloat()
        splashView.pivotY = contentView.height.toFloat()
        listener.onScaleStart(ANIMATION_MILLIS)
        splashView.animate()
            .scaleX(if (width > 0 && contentView.width > 0) width.toFloat() / contentView.width else 1f)
            .scaleY(if (height > 0 && contentView.height > 0) height.toFloat() / contentView.height else 1f)
            .setDuration(ANIMATION_MILLIS.toLong())
            .withEndAction { listener.onScaleEnd() }
    }

    fun reset() {
        splashView?.removeFromParent()
        splashView = null
        width = 0
        height = 0
    }

    interface AnimationListener {
        fun onScaleStart(time: Int)
        fun onScaleEnd()
    }

    companion object {
        private const val ANIMATION_MILLIS = 500
        private val manager by lazy { SplashEyeManager() }

        @JvmStatic
        fun getInstance(): SplashEyeManager = manager
    }
}
