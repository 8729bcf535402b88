package com.garvarel.common.bean

/**
 * 通用分页响应数据结构，继承 [AppHttpResponse]，适用于服务端返回分页格式数据的场景。
 *
 * @param T 分页数据项的类型
 * @constructor 构造方法，传入基础响应参数和 [PagingBean]
 */
class AppPagingResponse<T>(
    code: Int,
    msg: String,
    systemTimeStamp: Long,
    bean: PagingBean<T>
) : AppHttpResponse<PagingBean<T>>(code, msg, systemTimeStamp, bean)
