package com.misano.lib.httpktx.bean

/**
 * Retrofit客户端配置：服务器地址、日志开关，以及请求参数加密、响应解密（url, 内容）-> 内容
 */
class RetrofitConfig private constructor(builder: Builder) {
    val debug: Boolean = builder.debug
    val enable: Boolean = builder.enable
    val baseUrls: List<String> = builder.baseUrls
    val encryptParams: (String, String) -> String = builder.encryptParams
    val decryptResponse: (String, String) -> String = builder.decryptResponse

    class Builder {
        internal var debug = false
        internal var enable = false
        internal var baseUrls = listOf<String>()
        internal var encryptParams: (String, String) -> String = { _, params -> params }
        internal var decryptResponse: (String, String) -> String = { _, value -> value }

        /** 打印请求与响应日志 */
        fun debug(debug: Boolean) = apply { this.debug = debug }

        /** 启用请求参数加密与响应解密 */
        fun enable(enable: Boolean) = apply { this.enable = enable }

        fun baseUrls(vararg urls: String) = apply { baseUrls = urls.toList() }

        fun encryptParams(block: (url: String, params: String) -> String) = apply { encryptParams = block }

        fun decryptResponse(block: (url: String, value: String) -> String) = apply { decryptResponse = block }

        fun build() = RetrofitConfig(this)
    }
}
