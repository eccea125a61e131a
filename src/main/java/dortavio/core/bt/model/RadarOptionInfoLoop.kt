/*
 * Builds a coroutine body that, every three seconds, requests information for each radar option
 * whose supportedValuesList is still null. It ends once no such option remains.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.model.values.RadarRequest

internal fun RadarOptionInfoLoop(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        val missingOptions = device.radarSettingsModel.radarOptionDataList
            .filter { it.supportedValuesList == null }
        // An empty radarOptionDataList also ends the loop at once, before any message is sent.
        if (missingOptions.isEmpty()) break
        missingOptions.forEach { option ->
            val payload = byteArrayOf(
                0xF5.toByte(),
                0x02.toByte(),
                RadarRequest.RADAR_OPTIONS_INFORMATION.value(),
                option.option.value
            )
            device.sendMessage("getRadarOptionInfo", payload, false)
        }
        delay(3000)
    }
}
