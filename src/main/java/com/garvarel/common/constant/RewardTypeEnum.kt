package com.garvarel.common.constant

/** The kinds of reward items, by the key the server gives them. */
enum class RewardTypeEnum(val key: String) {
    /**
     * The key the server sends for gold coins.
     */
    GOLD_COIN("gold")
}
