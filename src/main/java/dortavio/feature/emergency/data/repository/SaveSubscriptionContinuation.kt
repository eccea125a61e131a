/*
 * Resumable state for EmergencyRepositoryImpl.saveSubscription. On resume it records the result,
 * sets the label's sign bit and calls saveSubscription again with null as its first argument,
 * keeping two values in its spilled slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dortavio.feature.emergency.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveSubscriptionContinuation(
    private val repository: EmergencyRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilled0: Any? = null
    var spilled1: Any? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumption, so the repository continues from the saved label
        label = label or Int.MIN_VALUE
        return repository.saveSubscription(null, this)
    }
}
