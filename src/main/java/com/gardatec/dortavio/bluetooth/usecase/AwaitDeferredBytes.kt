/*
 * Suspends until the deferred completes, then returns its bytes or rethrows its failure.
 */
package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitDeferredBytes(deferred: CompletableDeferred<ByteArray>) = deferred.await()
