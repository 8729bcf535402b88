package com.garvarel.common.bean

import java.io.Serializable

/**
 * 通用网络响应数据结构，适用于单体数据类型的响应。
 *
 * @param T 数据体的类型
 * @property code 返回码
 * @property msg 返回消息
 * @property systemTimeStamp 服务器时间戳
 * @property data 泛型数据内容
 */
open class AppHttpResponse<T>(
    val code: Int,
    val msg: String,
    val systemTimeStamp: Long,
    val data: T
) : Serializable
