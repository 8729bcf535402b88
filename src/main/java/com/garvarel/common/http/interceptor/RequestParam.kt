package com.garvarel.common.http.interceptor

/**
 * A request's parameters as one JSON object: "page" and "pageSize" as numbers, the rest as text.
 */
class RequestParam : LinkedHashMap<String, Any>()

object RequestParamUtils {
    /**
     * page is stored as an Int so that it serialises as a number. A second put overwrites the
     * first.
     */
    fun withPage(param: RequestParam, page: Int) = param.put("page", page)

    fun withPageSize(param: RequestParam, pageSize: Int) = param.put("pageSize", pageSize)

    fun addParam(param: RequestParam, name: String, value: String) = param.put(name, value)
}
