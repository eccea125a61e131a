/*
 * Registers a DisconnectCallback on dsDevice for the producer until it closes, then removes it; a
 * null dsDevice registers nothing.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun OtaUpdateViewModel.produceConnectionEvents(scope: ProducerScope<Unit>) {
    val callback = DisconnectCallback(scope)
    dsDevice?.addCallback(callback)
    scope.awaitClose {
        dsDevice?.removeCallback(callback)
    }
}
