package com.garvarel.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 全局配置项实体类，用于表示一条配置记录。
 *
 * 支持存储不同类型的配置值（例如：文字、整数、整数范围、字符串）。
 *
 * @property id 主键 ID，对应配置的唯一标识符
 * @property text 可选的描述文本，用于说明该配置项的含义
 * @property intVal 可选的单一整数值
 * @property intStart 可选的整数起始值（用于范围类型配置）
 * @property intEnd 可选的整数结束值（用于范围类型配置）
 * @property strVal 可选的字符串值
 */
@Entity
data class GlobalConfigBean(
    @PrimaryKey
    val id: Int,
    val text: String?,
    val intVal: Int?,
    val intStart: Int?,
    val intEnd: Int?,
    val strVal: String?
) : Serializable
