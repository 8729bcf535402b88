/*
 * Serializable pair of an ad type and a league code id.
 */
package com.garvarel.adx.bean

import java.io.Serializable

data class PolicyDetailVo(
    val adType: Int,
    val leagueCodeId: String
) : Serializable
