package com.garvarel.common.bean

import java.io.Serializable

/** One page of a list. */
data class PagingBean<T>(val list: List<T>?) : Serializable
