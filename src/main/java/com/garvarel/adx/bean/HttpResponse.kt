/*
 * Generic response wrapper pairing a status code and message with a typed payload.
 */
package com.garvarel.adx.bean

import java.io.Serializable

data class HttpResponse<T>(
    val code: Int,
    val message: String,
    val systemTimeStamp: Long,
    val data: T
) : Serializable
