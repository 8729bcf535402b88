/*
 * Holds one sign-in day's number, gold amount and claim flag, and is serializable.
 */
package com.garvarel.sign.bean

import java.io.Serializable

data class SignDayVo(
    val signDayNum: Int,
    val deductGold: Int,
    val receiveFlag: Int,
): Serializable {
    val isAvailable: Boolean
        get() = receiveFlag == 0
}
