/*
 * Asks the main radar device to unlock by sending a three-byte message: two fixed leading bytes,
 * then the unlock request code. With no main radar device, nothing is sent.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.values.RadarRequest

class UnlockVehicleUseCase(private val btManager: BtManager) : UnlockAlertUseCase {
    override operator fun invoke() {
        btManager.mainRadarDevice?.sendMessage(
            "unlockRequest",
            byteArrayOf(
                0xF5.toByte(),
                0x01.toByte(),
                RadarRequest.UNLOCK_REQUEST.value()
            ),
            false
        )
    }
}
