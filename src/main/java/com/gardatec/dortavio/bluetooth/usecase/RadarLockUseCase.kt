/*
 * When invoked, sends a lock request to the main radar device, and does nothing if there is none.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.values.RadarRequest

class RadarLockUseCase(
    private val btManager: BtManager
) : LockAlertUseCase {
    override operator fun invoke() {
        btManager.mainRadarDevice?.let { device ->
            val lockComand = byteArrayOf(
                0xF5.toByte(),
                0x01.toByte(),
                RadarRequest.LOCK_REQUEST.value()
            )
            // The command is two fixed header bytes followed by the LOCK_REQUEST code.
            device.sendMessage("lockRequest", lockComand, false)
        }
    }
}
