package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.CompletableDeferred

/**
 * Awaits a [CompletableDeferred] byte-array response from a device command.
 */
class DeferredBytesAwaiter(private val deferred: CompletableDeferred<ByteArray>) {
    /**
     * This rethrows if the deferred completed exceptionally.
     */
    suspend fun await(): ByteArray = deferred.await()
}
