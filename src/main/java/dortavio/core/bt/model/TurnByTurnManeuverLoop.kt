/*
 * Keeps asking the device which turn-by-turn maneuvers it supports until isManeuversSupported
 * reports true.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.delay
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.BtUtils

class TurnByTurnManeuverLoop(private val device: DortaVioBtDevice) {
    suspend operator fun invoke() {
        // If maneuvers are already supported, no request is sent at all.
        while (!device.isManeuversSupported()) {
            device.sendMessage(
                "turnByTurnManeuverSupportRequest",
                BtUtils.getTurnByTurnCommandData(RadarRequest.TURN_BY_TURN_SUPPORTED_MANEUVERS_REQUEST),
                true
            )
            // One request goes out per second while support is still unknown.
            delay(1_000)
        }
    }
}
