package com.garvarel.common.helper

import com.garvarel.common.bean.GlobalConfigBean
import config.GlobalConfigProvider

class GlobalConfigHelper : GlobalConfigProvider {

    /**
     * 接口传入的全局配置列表
     */
    private val globalConfigList by lazy { ArrayList<GlobalConfigBean>() }

    override suspend fun addConfigList(configList: List<GlobalConfigBean>) {
        // A later load's entries replace the earlier ones of the same id.
        globalConfigList.removeAll { old -> configList.any { it.id == old.id } }
        globalConfigList.addAll(configList)
    }

    override fun getDailyVideoLimit(): Int = IntConfigReader(1).getOrDefault(200)

    override val navigationClickInterval: Int get() = IntConfigReader(9).getOrDefault(5)

    override fun getDailyReceiveFloatingLimit(): Int = IntConfigReader(10).getOrDefault(30)

    /**
     * Enabled only when intVal is exactly 1. A missing entry or a null intVal also counts as
     * enabled.
     */
    override fun needNewbieWelfareVideoAd(): Boolean = IntConfigReader(23).getOrDefault(1) == 1

    override val goldRange: Pair<Int, Int> get() = PairConfigReader(19).getOrDefault(100 to 100000)

    override fun getInterstitialConfig(): Pair<Int, Int> = PairConfigReader(13).getOrDefault(10 to 2)

    override fun getPageSize(): Int = IntConfigReader(16).getOrDefault(10)

    override fun getVideoDonatePercent(): Int = IntConfigReader(17).getOrDefault(20)

    override fun needPreposeVideoAd(): Boolean = IntConfigReader(20).getOrDefault(1) == 1

    /**
     * 抽象配置读取器基类
     * T: 返回的值类型
     * configId: 对应的全局配置ID
     */
    abstract inner class ConfigReader<T>(val configId: Int) {

        /**
         * 由子类实现具体的解析逻辑
         * 输入: 单个配置项
         * 输出: 解析后的值（可为 null）
         */
        abstract fun parse(config: GlobalConfigBean): T?

        /**
         * 安全读取配置项，不存在时返回 null
         */
        fun findConfig(): T? =
            globalConfigList.find { it.id == configId }?.let { parse(it) }

        /**
         * 安全读取配置项，不存在时返回默认值
         */
        fun getOrDefault(default: T): T = findConfig() ?: default
    }

    /**
     * 解析 Int 类型的配置
     * 从配置对象中提取 intVal 字段
     */
    inner class IntConfigReader(configId: Int) : ConfigReader<Int>(configId) {
        override fun parse(config: GlobalConfigBean): Int? =
            config.intVal
    }

    /**
     * 解析 Pair<Int, Int> 类型的配置
     * 从 strVal 字段中提取两个逗号分隔的整数
     */
    inner class PairConfigReader(configId: Int) : ConfigReader<Pair<Int, Int>>(configId) {
        /**
         * A present entry with null strVal yields 0 to 0, not null, so the getter's default is
         * skipped in that case.
         */
        override fun parse(config: GlobalConfigBean): Pair<Int, Int>? =
            config.strVal?.split(",")?.let {
                // Needs at least two comma-separated integers, e.g. "100,5000" or "100, 5000" gives
                // 100 to 5000. Fewer parts or non-numeric text gives null, so the getter's default
                // is used.
                val first = it[0].trim().toIntOrNull()
                val second = it.getOrNull(1)?.trim()?.toIntOrNull()
                if (first != null && second != null) first to second else null
            } ?: (0 to 0).takeIf { config.strVal == null }
    }
}
