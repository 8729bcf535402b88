/*
 * Holds one process-wide flag that is false until setDebug runs, and all four getters read that
 * same flag.
 */
package log

/**
 * Adx聚合库的日志开关，AdxCore.init 按配置的 debug 设置
 */
object AdLog {
    private var enabled = false

    @JvmStatic
    fun setDebug(debug: Boolean) {
        enabled = debug
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun getLogEnabled(): Boolean = enabled

    @JvmStatic
    fun isLogEnabled(): Boolean = enabled

    @JvmStatic
    fun isDebugEnabled(): Boolean = enabled
}
