/*
 * Checks runCoroutine, which starts a suspending block on a receiver value and hands its outcome
 * to a Continuation. A Recorder continuation collects every result it is given. The tests can then
 * see that a block finishing at once reports exactly one success or one failure on the calling
 * thread, and that a block suspended on a CompletableDeferred reports nothing until the deferred
 * is completed.
 */
package app.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineBridgeTest {

    private class Recorder<T> : Continuation<T> {
        val results = mutableListOf<Result<T>>()
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) { results += result }
    }

    @Test
    fun blockRunsOnTheCallersThreadAndReportsOnce() {
        val done = Recorder<String>()
        runCoroutine<Int, String>({ "got $this on ${Thread.currentThread().name}" }, 7, done)
        assertEquals(listOf(Result.success("got 7 on ${Thread.currentThread().name}")), done.results)

        val failed = Recorder<String>()
        runCoroutine<Int, String>({ throw IllegalStateException("boom") }, 7, failed)
        assertTrue(failed.results.single().exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun aSuspendedBlockReportsWhenResumed() = runBlocking {
        val gate = CompletableDeferred<Int>()
        val done = Recorder<Int>()
        runCoroutine<Int, Int>({ this + gate.await() }, 1, done)
        assertTrue(done.results.isEmpty())
        // The test expects completing the gate to resume the block before complete returns, so 1 +
        // 2 = 3 is already recorded.
        gate.complete(2)
        assertEquals(listOf(Result.success(3)), done.results)
    }
}
