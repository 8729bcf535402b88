/*
 * Carries one ad's placement and bidding details: our placement id, the league platform and its
 * placement id, network, source, estimated eCPM with currency, ad and strategy ids, and ad type.
 * It is Serializable.
 */
package com.garvarel.adx.bean

import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.constant.LeaguePlatformEnum
import java.io.Serializable

data class AdxInfo(
    /** 我方广告平台id */
    val placementId: String,
    /** 广告联盟平台 */
    val leaguePlatform: LeaguePlatformEnum,
    /** 三方交易的平台广告位id */
    val leaguePlacementId: String,
    /** 网络名称 */
    val networkName: String,
    /** 广告源 id */
    val adSourceId: String,
    /** 最终预估 eCPM */
    val ecpm: Number,
    /** 货币类型 */
    val currency: String,
    /** 广告id */
    val adId: String,
    /** 策略id */
    val segmentId: String,

    val adType: AdTypeEnum
) : Serializable
