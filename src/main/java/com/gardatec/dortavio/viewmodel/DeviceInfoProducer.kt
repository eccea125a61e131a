package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import dortavio.core.bt.model.DSDevice

/**
 * Sends the current version first, so collectors get a value before any callback fires.
 */
private suspend fun ProducerScope<DeviceInfoChannelData>.produceDeviceInfo(
    viewModel: DeviceDetailViewModel,
    deviceInfo: DSDevice
) {
    trySend(viewModel.deviceVersionResolver.resolveDeviceVersion(deviceInfo))
    // Continuously collect new data and send it to the channel
    deviceInfo.setVersionCallback(DeviceInfoChannelSender(this, viewModel, deviceInfo))

    // Suspends until the channel closes; returning earlier would end the producer.
    awaitClose {
        deviceInfo.setVersionCallback(null) // Clean up the callback when the channel closes
    }
}
