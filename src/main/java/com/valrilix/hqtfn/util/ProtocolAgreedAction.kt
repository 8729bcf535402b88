/*
 * Callback that stores protocol agreement through PrivacyPolicyUtil, then resumes the coroutine
 * suspended on continuation.
 */
package com.valrilix.hqtfn.util

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProtocolAgreedAction(private val continuation: CancellableContinuation<Unit>) : () -> Unit {

    override fun invoke() {
        PrivacyPolicyUtil.setProtocolAgreed(true)
        continuation.resume(Unit)
    }

}
