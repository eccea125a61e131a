/*
 * Builds a coroutine body that, every three seconds, sends a settings-information request for each
 * supported setting not yet marked isdetectorsent. Once allDetectorsSent is true, it calls
 * refreshRadarInfo and then requestRadarOptions.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.model.values.RadarRequest

internal fun SupportedSettingsLoop(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {

    while (isActive && !device.allDetectorsSent) {
        device.radarSettingsModel.settingStates.filterNotNull().forEach { setting ->
            if (!setting.supported) {
                // Unsupported settings are marked as sent, so they never get a request.
                setting.isdetectorsent = true
            }
            if (setting.supported && !setting.isdetectorsent) {
                // The log label shows the request value as an integer, followed by the setting
                // type.
                device.sendMessage(
                    "Setting Request ${setting.type.reqvalue.toInt()} ${setting.type}",
                    byteArrayOf(
                        0xF5.toByte(),
                        0x02.toByte(),
                        RadarRequest.SETTINGS_INFORMATION.value(),
                        setting.type.reqvalue
                    ),
                    false
                )
            }

        }
        delay(3000)
    }
    device.refreshRadarInfo()
    device.requestRadarOptions()
}
