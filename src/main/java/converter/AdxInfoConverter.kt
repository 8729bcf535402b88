/*
 * Maps a ToBid ad callback's AdInfo into the Adx AdxInfo model field by field, turning the numeric
 * network id into a LeaguePlatformEnum entry.
 */
package converter

import com.garvarel.adx.bean.AdxInfo
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.constant.LeaguePlatformEnum
import com.windmill.sdk.models.AdInfo

/**
 * 把ToBid广告回调的 [AdInfo] 转为Adx的 [AdxInfo]
 */
object AdxInfoConverter {

    /**
     * The eCPM arrives as text and is divided by 100, so "250" becomes 2.5, while text that does
     * not parse as a number gives 0.0.
     */
    fun convert(adInfo: AdInfo, adType: AdTypeEnum): AdxInfo = AdxInfo(
        placementId = adInfo.placementId,
        leaguePlatform = leaguePlatform(adInfo.networkId),
        leaguePlacementId = adInfo.networkPlacementId,
        networkName = adInfo.networkName,
        adSourceId = adInfo.adSourceId,
        ecpm = (adInfo.geteCPM().toDoubleOrNull() ?: 0.0) / 100,
        currency = adInfo.currency,
        adId = adInfo.adId,
        segmentId = adInfo.segmentId,
        adType = adType
    )

    /** 渠道id对应的渠道名称 */
    fun channelName(channelId: Int): String = leaguePlatform(channelId).name

    /**
     * This is a linear search over the enum's entries, and an id that matches no entry gives
     * UNKNOWN, so channelName never throws.
     */
    private fun leaguePlatform(channelId: Int) =
        LeaguePlatformEnum.entries.firstOrNull { it.leagueId == channelId } ?: LeaguePlatformEnum.UNKNOWN
}

/**
 * Extension form of convert, so callers can write adInfo.convert(type).
 */
fun AdInfo.convert(adType: AdTypeEnum): AdxInfo = AdxInfoConverter.convert(this, adType)
