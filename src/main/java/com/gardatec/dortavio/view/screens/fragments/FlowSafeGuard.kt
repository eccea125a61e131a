package com.gardatec.dortavio.view.screens.fragments

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Collects the flow, handing each value to action. An exception thrown by the flow or by action is
 * logged and ends the collection instead of reaching the caller's scope; cancellation still
 * propagates.
 */
suspend fun <T> Flow<T>.collectWhitSafeGuard(action: suspend (T) -> Unit) {
    try {
        collect { action(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
    }
}
