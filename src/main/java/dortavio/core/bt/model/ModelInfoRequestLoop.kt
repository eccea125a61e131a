/*
 * Builds a coroutine body that polls every 500 ms. While the detector is powered and communicating
 * and model info is flagged as requested, it sends a model-info request until radarModel is set.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.model.values.RadarRequest

internal fun ModelInfoRequestLoop(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // A null radarStatus counts as false, so nothing is sent until a status exists.
        if (device.radarStatus?.isDetectorPowered == true) {
            if (device.radarStatus?.isDetectorCommunicating == true) {
                if (device.isModelInfoRequested) {
                    // This is the only exit besides cancellation, and it is reached only when all
                    // three conditions hold.
                    if (device.radarModel != null) {
                        break
                    }
                    device.sendMessage(
                        "modelInfoRequest",
                        byteArrayOf(
                            0xF5.toByte(),
                            0x01.toByte(),
                            RadarRequest.MODEL_INFO_REQUEST.value()
                        ),
                        false
                    )
                }
            }
        }
        delay(500)
    }
}
