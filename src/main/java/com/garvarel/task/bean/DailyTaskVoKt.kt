/*
 * Turns an integer type code into its DailyTaskType by scanning a cached array of entries. It
 * returns null when no entry matches.
 */
@file:JvmName("DailyTaskVoKt")

package com.garvarel.task.bean

private val typeValues: Array<DailyTaskType> by lazy { DailyTaskType.entries.toTypedArray() }

fun findTaskType(type: Int): DailyTaskType? {
    return findTaskTypeByValue(type)
}

private fun findTaskTypeByValue(type: Int): DailyTaskType? {
    return typeValues.firstOrNull { it.type == type }
}
