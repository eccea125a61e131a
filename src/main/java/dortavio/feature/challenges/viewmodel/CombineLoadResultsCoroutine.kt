/*
 * Merges two load results into one result that carries both values. Idle takes precedence over
 * failure, and any failure is reported as no internet.
 */
package dortavio.feature.challenges.viewmodel

import event.Failure
import event.IdleState
import event.Result2
import event.Success
import dortavio.core.common.base.NoInternetException
import dortavio.core.common.base.UnknownErrorException

internal fun <A, B> combineLoadResults(result1: Result2<A>, result2: Result2<B>): Result2<Pair<A, B>> {
    listOf(
        result1, result2
    ).any { it is IdleState }.also {
        if (it) return IdleState
    }
    listOf(
        result1, result2
    ).any { it is Failure }.also {
        if (it) return Failure(NoInternetException)
    }
    // Reached only when neither result is idle or failed; any pairing other than two successes
    // yields an unknown-error failure.
    return if (result1 is Success && result2 is Success) Success(Pair(result1.data, result2.data)) else Failure(UnknownErrorException)
}
