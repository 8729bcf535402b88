/*
 * Log entry for one ad action under a policy, sent with the inherited request fields. It turns the
 * action and eCPM into plain values, and it adds a random id and a user id.
 */
package com.garvarel.adx.bean

import android.os.Build
import com.garvarel.adx.constant.AdActionEnum
import com.misano.lib.ktx.text.toUserId
import java.util.UUID

/**
 * @param action 广告行为
 */
class OperatePolicyLogDto(
    val policyId: Int,
    val adType: Int,
    val leagueCodeId: String,
    val adKey: String?,
    val leagueType: Int,
    action: AdActionEnum,
    val trueLeagueCodeId: String?,
    val trueLeagueType: Int?,
    ecpm: Number,
    val adId: String?,
    val brandType: String = Build.BRAND,
    val extraInfo: String = "",
    val remark: String? = null
) : MpHttpRequestParam() {

    /**
     * Only the enum's numeric code is kept as a field.
     */
    val action: Int = action.action

    /**
     * Stored as text, so an Int 5 becomes "5" and a Double 5.0 becomes "5.0".
     */
    val ecpm: String = ecpm.toString()

    //日志编号（软件生成随机字符串）
    val uuid: String = UUID.randomUUID().toString().replace("-", "")

    //用户ID
    val userId: String = accountCode.toUserId()
}
