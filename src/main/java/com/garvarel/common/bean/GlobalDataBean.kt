package com.garvarel.common.bean

import java.io.Serializable

/**
 * 全局配置数据持有类。
 *
 * 此类封装了返回的全部配置项数据，
 * 每个 [GlobalConfigBean] 项对应一条具体的配置记录。
 *
 * @property globalConfigDtoList 全局配置列表，包含所有配置项
 */
data class GlobalDataBean(
    val globalConfigDtoList: List<GlobalConfigBean>
) : Serializable
