package com.garvarel.common.event

/** What a RefreshEvent asks to reload. */
enum class RefreshTypeEnum {
    DAILY_TASK
}
