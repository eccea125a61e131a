/*
 * Sends a turn-by-turn capabilities request to the device once a second until
 * device.hasTurnByTurnCapabilities becomes true. The flag is checked before each send, so nothing
 * is sent if it is already set.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.delay
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.BtCodec

internal class CapabilitiesRequestLoop(
    private val device: DortaVioBtDevice,
) {
    suspend fun run() {
        while (!device.hasTurnByTurnCapabilities) {
            val request = RadarRequest.TURN_BY_TURN_CAPABILITIES_REQUEST
            val dataChecksum = BtCodec.checksum(byteArrayOf(request.value()))
            // Request frame: start bytes, request id, checksum of the request id, end marker
            val packet = byteArrayOf(
                -86,
                85,
                1,
                0,
                request.value(),
                dataChecksum.toByte(),
                0,
                RadarRequest.TURN_BY_TURN_END_DATA.value(),
                RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
            )
            device.sendMessage("TurnByTurnSendCapabilitiesRequest", packet, true)
            // This one-second pause sets the gap between repeated requests.
            delay(1000)
        }
    }
}
