package com.misano.chain

import androidx.fragment.app.FragmentActivity

/** One step of a chain: [execute] runs it to its end before the next step starts. */
interface Chain {
    suspend fun execute(activity: FragmentActivity)

    fun getName(): String
}

/** Runs the steps added, one after another in the order added, then [execute]'s onDone. */
class ChainExecutor {
    private val chains = mutableListOf<Chain>()

    fun add(chain: Chain): ChainExecutor = apply { chains += chain }

    suspend fun execute(activity: FragmentActivity, onDone: () -> Unit) {
        // Steps are awaited one by one; an exception from a step skips the remaining steps and
        // onDone.
        chains.forEach { it.execute(activity) }
        onDone()
    }
}
