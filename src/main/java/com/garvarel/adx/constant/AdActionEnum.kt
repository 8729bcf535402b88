/*
 * Maps each ad event to the number the server expects.
 */
package com.garvarel.adx.constant

/**
 * 上报中台的广告行为，action 为上报的行为编号
 */
enum class AdActionEnum(val action: Int) {
    LOADING(1),
    LOAD_SUCCESS(2),
    LOAD_FAIL(3),
    SHOW(4),
    CLICK(5),
    REWARD_FINISH(6),
}
