/*
 * Runs suspend blocks straight away on the calling thread, with no dispatcher. runCoroutine hands
 * its outcome only to the completion continuation. runScoped returns its outcome to the caller, or
 * returns COROUTINE_SUSPENDED. If the block suspends, both leave the rest of the work to the
 * continuation they were given.
 */
package app.coroutines

import debug.CoroutineProbe
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <R, T> runCoroutine(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
) {
    // 通过探针拿到用于回调结果的 Continuation
    val probeCont = CoroutineProbe.probeCreated(completion)

    // 在 completion 的上下文中直接执行 block，不经过调度；异常通过 resumeWith 回调
    val result: Any? = try  {
        val context = completion.context
        // The thread context of completion is installed only for the synchronous part of the
        // block, and finally restores it even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, probeCont)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the block or from the context calls is sent as a failure, and the early
        // return means no success resume follows.
        probeCont.resumeWith(Result.failure(e))
        return
    }
    // 未挂起时直接回调执行结果
    @Suppress("UNCHECKED_CAST")
    if (result !== COROUTINE_SUSPENDED) probeCont.resumeWith(Result.success(result as T))
}


internal fun <T, R> runScoped(
    scope: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // 直接执行 block，异常包装为 CompletedExceptionally
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (t: Throwable) {
        // Wrapping the throwable lets a failure go through makeCompletingOnce like any other
        // result, instead of escaping before the scope completes.
        CompletedExceptionally(t)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // 尝试完成协程；仍需等待子协程时视为挂起，异常结果直接抛出
    val state = scope.makeCompletingOnce(result)
    // COMPLETING_WAITING_CHILDREN means unfinished children remain, so the caller sees a
    // suspension and the scope resumes later.
    return if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
    else if (state is CompletedExceptionally) throw state.cause
    else state.unboxState()
}
