package com.garvarel.common.event

import com.garvarel.basic.base.BaseEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 微信授权数据回传事件
 */
class WeChatAuthEvent(data: SendAuth.Resp) : BaseEvent<SendAuth.Resp>(data = data)
