/*
 * Builds a coroutine body that asks for firmware versions over the camera TX characteristic and
 * waits five seconds. If no versions came in, it stores a fallback and notifies listeners.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import dortavio.core.bt.model.command.PropVersions
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid

internal fun FirmwareVersionRequestTask(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    device.writeCharacteristic(
        BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
        BtPreference.REQUEST_FIRMWARE_VERSIONS.toByteArray()
    )
    delay(5000)
    // No firmware versions reported in time: fall back to processor type 1
    if (device.deviceInfo.firmwareVersions == null) {
        // The current software revision number is kept alongside the substituted processor type.
        device.deviceInfo.setFirmwareVersion(
            PropVersions.ProcessorType.findProcessorType(1),
            device.deviceInfo.softwareRevisionNumber
        )
        // Both callbacks are optional, and a null one is skipped.
        device.versionCallback?.sendDeviceInfo()
        device.otaVersionCallback?.onDeviceScanned(device)
    }
}
