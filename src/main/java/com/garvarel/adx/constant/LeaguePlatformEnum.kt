/*
 * Lists the ad platforms; UNKNOWN (0) is the fallback for unmatched names.
 */
package com.garvarel.adx.constant

/**
 * 广告联盟平台，leagueId 为聚合SDK回调的渠道id
 */
enum class LeaguePlatformEnum(val leagueId: Int) {
    UNKNOWN(0),
    TOBID(1),
}
