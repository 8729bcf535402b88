/*
 * A serializable holder for a page number and page size, defaulting to 1 and 10.
 */
package com.garvarel.common.http.interceptor

import java.io.Serializable

private class PageQueryReq(var page: Int=1, var pageSize: Int=10): Serializable
