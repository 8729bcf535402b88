package density

import com.garvarel.basic.base.BaseApplication

/** px 转 dp */
fun px2dp(px: Int): Int = (px / BaseApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()

/** dp 转 px */
fun Float.toPx(): Int = (this * BaseApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()
