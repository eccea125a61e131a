package dortavio.core.bt.model

import bluetooth.session.SecondarySessionId
import dortavio.core.bt.model.values.BtUuid

/**
 * Performs a single BLE characteristic write against
 * [BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX], writing [valueToWrite] as the payload.
 *
 * If the write returns a [SecondarySessionId], forwards the written bytes to
 * the handler from [DortaVioBtDevice.getBleSettingHandler].
 */
class WriteCharacteristic(
    private val device: DortaVioBtDevice,
    private val valueToWrite: ByteArray
) {

    suspend fun run() {
        val result = device.writeValue(
            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
            valueToWrite
        )
        // Only a SecondarySessionId result reaches the handler. Any other result is neither
        // reported nor retried, and run returns nothing.
        if (result is SecondarySessionId) {
            device.getBleSettingHandler().onValueWritten(valueToWrite)
        }
    }
}
