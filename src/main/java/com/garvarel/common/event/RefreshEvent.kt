package com.garvarel.common.event

import com.garvarel.basic.base.BaseEvent

/**
 * 通用刷新事件
 */
class RefreshEvent(type: RefreshTypeEnum) : BaseEvent<RefreshTypeEnum>(data = type)
