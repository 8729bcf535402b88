package position

import android.view.View

/** The horizontal offset, in pixels, from this view's centre to [target]'s centre on screen. */
fun View.getTranslateX(target: View): Int = centreOnScreen(target)[0] - centreOnScreen(this)[0]

/** The vertical offset, in pixels, from this view's centre to [target]'s centre on screen. */
fun View.getTranslateY(target: View): Int = centreOnScreen(target)[1] - centreOnScreen(this)[1]

/**
 * The screen position is the top-left corner. Adding half the size gives the centre: left 100 plus
 * width 50 gives 125.
 */
private fun centreOnScreen(view: View): IntArray =
    IntArray(2).also { view.getLocationOnScreen(it); it[0] += view.width / 2; it[1] += view.height / 2 }
