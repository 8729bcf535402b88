package com.garvarel.common.constant

/** The main screen's bottom tabs. */
enum class NavigationTabEnum {
    /**
     * The order here sets each tab's ordinal.
     */
    MINE, ACTIVITY, GAME, WITHDRAW
}
