/*
 * Maps each ad kind to its number in the server's strategy.
 */
package com.garvarel.adx.constant

/**
 * 广告类型，type 为中台策略中的广告类型
 */
enum class AdTypeEnum(val type: Int) {
    SPLASH(1),
    NATIVE_AD(3),
    REWARD_VIDEO(5),
    INTERSTITIAL(6),
    SUPER_RED(7),
}
