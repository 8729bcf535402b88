package com.misano.lib.ktx.text

/** 账号编码对应的用户ID：账号编码去掉首尾空白 */
fun String.toUserId(): String = trim()
