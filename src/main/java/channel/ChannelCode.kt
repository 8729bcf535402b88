package channel

import com.garvarel.adx.constant.LeaguePlatformEnum

/** 广告SDK名称（如 "ToBid"）对应的联盟平台id，未知的为 UNKNOWN 的 id */
fun String.transChannelCode(): Int =
    (LeaguePlatformEnum.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: LeaguePlatformEnum.UNKNOWN).leagueId
