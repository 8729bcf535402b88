/*
 * A lambda implements only onAdClosed, whose flag tells whether a reward was earned, and every
 * other callback does nothing.
 */
package listener

import com.garvarel.adx.bean.AdxInfo

/**
 * 广告播放回调：展示、点击、播放完成、获得奖励、出错与关闭
 */
fun interface AdPlayListener {
    fun onAdClosed(isRewarded: Boolean)

    fun onAdShown(adxInfo: AdxInfo) {}

    fun onAdClick(adxInfo: AdxInfo) {}

    fun onAdPlayed(adxInfo: AdxInfo) {}

    fun onRewarded() {}

    fun onAdError(code: String, msg: String) {}
}
