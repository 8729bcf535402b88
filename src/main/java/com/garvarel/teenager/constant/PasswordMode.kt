/*
 * Picks which of three password steps the page runs.
 */
package com.garvarel.teenager.constant

/**
 * 密码页模式：设置、确认（开启青少年模式）、退出（关闭青少年模式）
 */
enum class PasswordMode {
    SETTING,
    CONFIRMATION,
    EXIT,
}
