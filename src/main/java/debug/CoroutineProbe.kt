package debug

import kotlin.coroutines.Continuation

/**
 * The hook through which a debugger sees coroutines being created. No debug agent is installed in
 * this app, so the completion is handed back as it is.
 */
object CoroutineProbe {
    /**
     * Returns the same object, so passing through here changes nothing.
     */
    fun <T> probeCreated(completion: Continuation<T>): Continuation<T> = completion
}
