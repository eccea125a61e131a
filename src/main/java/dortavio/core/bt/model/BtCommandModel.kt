/*
 * Bundles a target characteristic UUID, a payload and a Command kept as commandToWait. Its
 * companion holds prebuilt requests, all aimed at the same TX characteristic, built once when the
 * class is first used.
 */
package dortavio.core.bt.model

import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid

class BtCommandModel(
    val btUuid: BtUuid,
    val value: ByteArray,
    val commandToWait: Command
) {
    companion object {
        /**
         * This is the request that CapabilityRequestLambda sends through writeForDashRx.
         */
        val capabilityModel = BtCommandModel(
            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
            BtPreference.REQUEST_DEVICE_CAPABILITIES.toByteArray(),
            Command.DEVICE_CAPABILITIES
        )

        /**
         * Three requests, in this order, each paired with the Command for the Wi-Fi information it
         * asks for.
         */
        val galleryModels = listOf<BtCommandModel>(
            BtCommandModel(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                BtPreference.PREF_REQUEST_DEVICE_IP_ADDRESS.toByteArray(),
                Command.WIFI_IP_ADDRESS
            ),
            BtCommandModel(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                BtPreference.PREF_REQUEST_LIVE_STREAM_URL.toByteArray(),
                Command.WIFI_LIVE_VIEW_INFO
            ),
            BtCommandModel(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                BtPreference.REQUEST_WIFI_FILE_ACCESS_INFO.toByteArray(),
                Command.WIFI_FILE_ACCESS_INFO
            )
        )
    }
}
