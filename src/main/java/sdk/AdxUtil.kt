package sdk

import com.garvarel.adx.bean.ChannelInfoVo
import com.garvarel.adx.constant.LeaguePlatformEnum

object AdxUtil {

    /** Whether the channel's ads come through an ad league that the middle platform knows. */
    fun isAdxChannel(info: ChannelInfoVo?): Boolean =
        info != null && info.leagueType != LeaguePlatformEnum.UNKNOWN.leagueId
}
