/*
 * Feeds a producer channel with camera status. It builds a CameraRepository whose StatusCallback
 * sends into this producer, using the OTA repository's device address, port and path. It then
 * calls retryInfo and suspends until the channel closes.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.repository.CameraRepository
import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class DeviceStatusProducer(
    private val otaRepository: OtaRepositoryImpl,
) {

    suspend fun ProducerScope<Any>.run() {
        val repository = CameraRepository(
            StatusCallback(this), true,
            otaRepository.deviceIpAddress, otaRepository.devicePort, otaRepository.devicePath
        )
        repository.retryInfo()

        // CloseChannelAction runs when the channel is closed or cancelled.
        awaitClose(CloseChannelAction(this, 8))
    }
}
