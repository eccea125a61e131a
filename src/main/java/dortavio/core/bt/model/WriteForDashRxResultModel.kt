/*
 * Pairs a request written to a Bluetooth characteristic with the Command whose arrival completes
 * it, for the device's Dash Rx write-and-wait path. The companion holds the fixed requests: one
 * capability query and three gallery requests.
 */
package dortavio.core.bt.model

import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid

class WriteForDashRxResultModel(
    val btUuid: BtUuid,
    val value: ByteArray,
    val commandToWait: Command
) {
    companion object {
        /**
         * Requests device capabilities and waits for DEVICE_CAPABILITIES.
         */
        val capabilityModel = WriteForDashRxResultModel(
            btUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
            value = BtPreference.REQUEST_DEVICE_CAPABILITIES.toByteArray(),
            commandToWait = Command.DEVICE_CAPABILITIES
        )

        /**
         * Gallery requests in list order: IP address, live stream URL, then file access info. Each
         * is written to the camera TX characteristic and matched to its own WIFI command.
         */
        val galleryModels = listOf(
            WriteForDashRxResultModel(
                btUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                value = BtPreference.PREF_REQUEST_DEVICE_IP_ADDRESS.toByteArray(),
                commandToWait = Command.WIFI_IP_ADDRESS
            ),
            WriteForDashRxResultModel(
                btUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                value = BtPreference.PREF_REQUEST_LIVE_STREAM_URL.toByteArray(),
                commandToWait = Command.WIFI_LIVE_VIEW_INFO
            ),
            WriteForDashRxResultModel(
                btUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                value = BtPreference.REQUEST_WIFI_FILE_ACCESS_INFO.toByteArray(),
                commandToWait = Command.WIFI_FILE_ACCESS_INFO
            )

        )
    }
}
