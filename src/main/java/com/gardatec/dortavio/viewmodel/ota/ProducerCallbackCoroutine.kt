package com.gardatec.dortavio.viewmodel.ota

import app.state.ConnectionEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun OtaUpdateViewModel.produceConnectionEvents(scope: ProducerScope<ConnectionEvent>) {
    val callback = CompletionCallback2(scope)
    getDsDevice()?.addConnectionCallback(callback)
    // Suspends until the channel closes, then unregisters the same callback instance that was
    // added above.
    scope.awaitClose {
        getDsDevice()?.removeConnectionCallback(callback)
    }
}
