package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import javax.inject.Inject
import dortavio.core.bt.BtManager

/**
 * Sends a clear-location display request to each device the Bluetooth manager reports as ready;
 * with no ready devices nothing is sent.
 */
class ClearAlertUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : ClearAlertUseCase {

    override fun invoke() {
        btManager.getReadyDevices().forEach { device ->
            device.displayClearLocation()
        }
    }
}
