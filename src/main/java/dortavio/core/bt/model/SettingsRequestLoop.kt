/*
 * Builds a coroutine body that resends the settings request every three seconds until
 * isSettingsRequested is true.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.model.values.RadarRequest

internal fun SettingsRequestLoop(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    while (isActive && !device.isSettingsRequested) {
        device.sendMessage(
            "settingsRequest",
            byteArrayOf(
                0xF5.toByte(),
                0x02.toByte(),
                RadarRequest.SETTINGS_REQUEST.value(),
                0x00.toByte()
            ),
            false
        )
        delay(3000)
    }
}
