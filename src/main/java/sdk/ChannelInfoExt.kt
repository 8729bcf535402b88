package sdk

import com.garvarel.adx.bean.ChannelInfoVo

/** 策略中该广告类型的广告位id */
fun getAdId(info: ChannelInfoVo?, type: Int): String? =
    info?.policyDetails?.firstOrNull { it.adType == type }?.leagueCodeId

/** 策略广告开关：excitationSwitch 为 1 时打开 */
fun ChannelInfoVo?.isAdSwitchOn(): Boolean = this?.excitationSwitch == 1

/** 有归因渠道即归因成功 */
fun ChannelInfoVo.isAttributed(): Boolean = ascribeChannel.isNotEmpty()

/** 合规：isCompliance 为 1 */
fun ChannelInfoVo?.isCompliance(): Boolean = this?.isCompliance == 1
