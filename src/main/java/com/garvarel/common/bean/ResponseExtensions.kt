/*
 * Extension helpers that unwrap paged lists and treat code zero as success.
 */
package com.garvarel.common.bean

fun <T> AppPagingResponse<T>.extractPageList(): List<T> = data?.list ?: emptyList()

fun <T> AppHttpResponse<T>.isSuccess(): Boolean = code == 0
