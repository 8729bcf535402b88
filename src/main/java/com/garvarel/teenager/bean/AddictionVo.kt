/*
 * Holds one Int password flag in a serializable data class.
 */
package com.garvarel.teenager.bean

import java.io.Serializable

data class AddictionVo(
    val passwordFlag: Int,
) : Serializable
