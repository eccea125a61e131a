package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bt.model.DSDevice

/**
 * Suspends until the given device has received all radar-info responses.
 */
class DeviceReadyAwaiter(private val device: DSDevice) {
    suspend fun await() {
        // This has no timeout, so the caller must cancel if the responses never arrive.
        device.allRadarInfoResponsesDeferred.await()
    }
}
