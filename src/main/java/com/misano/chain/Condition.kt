package com.misano.chain

import androidx.fragment.app.FragmentActivity

/** One condition of a chain: checked in turn; a failed one may still let the chain go on. */
interface Condition<T> {
    suspend fun checkCondition(activity: FragmentActivity, data: T): Boolean

    /** Runs when the check failed and the chain stops here. */
    fun executeIfFailed(activity: FragmentActivity, data: T)

    /** A second chance after a failed check: true lets the chain go on. */
    suspend fun executeToContinueIfFailed(activity: FragmentActivity, data: T): Boolean = false
}

/** The conditions, in the order added, that [data] is checked against. */
class ConditionChecker<T> private constructor(val data: T) {
    val conditions = mutableListOf<Condition<T>>()

    /**
     * Returns the same checker, so calls chain and conditions keep the order added.
     */
    fun add(condition: Condition<T>): ConditionChecker<T> = apply { conditions += condition }

    companion object {
        /**
         * The constructor is private, so a checker is only made here.
         */
        fun <T> create(data: T): ConditionChecker<T> = ConditionChecker(data)
    }
}
