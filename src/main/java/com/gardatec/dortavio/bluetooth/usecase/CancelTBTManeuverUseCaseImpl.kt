/*
 * Asks each device that the Bluetooth manager reports as ready to cancel its turn-by-turn
 * maneuver; with no ready devices nothing is sent.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.usecase.CancelTBTManeuverUseCase
import javax.inject.Inject
import dortavio.core.bt.BtManager

class CancelTBTManeuverUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : CancelTBTManeuverUseCase {

    override fun invoke() {
        btManager.getReadyDevices().forEach { device ->
            device.setTurnByTurnCancelRequest()
        }
    }
}
