/*
 * Suspends until the device reports DISCONNECTED, checking every 500 ms; if it never disconnects,
 * it waits until the calling coroutine is cancelled.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DSDevice

class DeviceDisconnectWaiter(private val device: DSDevice) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (device.connectionState != DeviceConnectionState.DISCONNECTED) {
            delay(500L)
        }
    }
}
