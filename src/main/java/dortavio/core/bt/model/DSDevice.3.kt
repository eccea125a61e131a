package dortavio.core.bt.model

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.command.PropVersions
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.wifi.WiFiCredentials
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.utils.BtUtils
import dortavio.core.bt.utils.TransportMessage
import dortavio.core.bt.utils.toAcceptableString
import dortavio.core.bt.utils.toFormat02X
import dortavio.core.bt.utils.waitForResultWithTimeout

class DSDevice private constructor(
    device: BluetoothDevice,
    deviceName: String,
    private var deviceType: DeviceType
) : BtBaseDevice(device, deviceName) {

    var otaVersionCallback: OTAVersionCallback? = null
    private var wifiCredentials: WiFiCredentials? = null
    val deviceInfo: DeviceInfo

    companion object {
        /**
         * Returns null when the device reports no name, since DSDevice needs one.
         */
        fun build(device: BluetoothDevice, deviceType: DeviceType): DSDevice? =
            device.name?.let { DSDevice(device, it, deviceType) }
    }

    suspend fun readWithResult(btUuid: BtUuid): BtReadResult =
        suspendCoroutine { cont ->
            readCallbacks.add(ReadResultCallback(btUuid.toUuid(), cont))
            readCharacteristic(btUuid)
        }

    private suspend fun writeWithResult(
        btUuid: BtUuid,
        value: ByteArray
    ): Any =
        suspendCoroutine { cont ->
            writeCallbacks.add(WriteResultCallback(btUuid.toUuid(), cont))
            writeCharacteristic(btUuid, value)
        }

    private suspend fun initWifi() {
        gatt ?: return
        // Devices without the WiFi account service skip WiFi setup silently.
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT.toUuid()) ?: return

        val resultRx = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_SSID)
        if (resultRx is BtReadResult.Success) {
            val ssid = BtUtils.convertByteArrayToString(resultRx.resultOrNull)
            // A new random password is generated on every call, so earlier credentials no longer
            // apply after reinitialising.
            val password = BtUtils.randomString()
            // Without a usable SSID from the device, one is derived from the serial number
            wifiCredentials = WiFiCredentials(
                if (ssid.isNullOrEmpty() || ssid.toAcceptableString().isEmpty())
                    "MC360C-${deviceInfo.serialNumber}"
                else ssid.toAcceptableString(), password
            )
            log("WiFiCredentials = $wifiCredentials")
            setWifiModeToDefault()
        }
    }

    private suspend fun setWifiModeToDefault() {
        checkWifiModeNew()
        setDefaultWifiMode()
        writeAccessPointPasswordNew()
    }

    private suspend fun initDash() {
        gatt ?: return
        // Devices without the dash camera service skip capability, date and gallery setup.
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) ?: return
        // The capability reply is awaited for up to 4000 ms, because hasCapabilityGPS below
        // depends on it.
        waitForResultWithTimeout(4000L) {
            writeForDashRxResult(WriteForDashRxResultModel.capabilityModel)
        }

        // Only a device without GPS gets its date and time from the phone.
        if (!hasCapabilityGPS()) {
            setCurrentDateTimeToDevice()
        }
        getDataForGallery()
    }

    /**
     * Requests the firmware versions from the device and falls back to the
     * software revision number if no answer has arrived after the wait.
     */
    private fun checkFwVersion() {
        // Detectors never request firmware versions, so otaVersionCallback is not called for them.
        if (deviceType == DeviceType.DETECTOR) return
        // Send command
        scope.launch {
            writeCharacteristic(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                BtPreference.REQUEST_FIRMWARE_VERSIONS.toByteArray()
            )

            // Wait for a response to be received
            delay(5000L)

            // Check if a response was received
            if (deviceInfo.firmwareVersions == null) {
                // No response, so the software revision number is used instead
                deviceInfo.putFirmwareVersions(
                    PropVersions.ProcessorType.toEnum(1),
                    deviceInfo.softwareRevisionNumber
                )

                // Notify the listener
                otaVersionCallback?.onOTAVersionRead(this@DSDevice)
            }
        }
    }

    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        // The base class sees every change before it is routed by UUID.
        super.onCharacteristicChanged(characteristic)
        when {
            BtUuid.isEscortUuid(characteristic.uuid) -> {
                log("onCharacteristicChanged(ESCORT): ${characteristic.uuid} : ${characteristic.value?.joinToString(separator = "-") { b ->
                    when (b) {
                        0x0A.toByte() -> "\\n"
                        0x0D.toByte() -> "\\r"
                        0x0B.toByte() -> "\\t"
                        else -> String.format("%02X", b)
                    }
                }}")
                parseEscortPackets(characteristic)
            }
            BtUuid.isTbtUuid(characteristic.uuid) -> {
                log("onCharacteristicChanged(TBT): ${characteristic.uuid} : ${characteristic.value?.joinToString(separator = "-") { b -> "{${String.format("%02X", b)}}" }}")
                // Messages that pass TransportMessage validation are read whole; anything else
                // goes to parseTurnByTurnPackets.
                when (TransportMessage.isMessageValid(characteristic.value.toFormat02X())) {
                    true -> readTurnByTurnBLE(characteristic.value, characteristic.value.size)
                    false -> parseTurnByTurnPackets(characteristic)
                }
            }
            else -> {
                // Byte is signed, so only 0x20..0x7F also print as a character; 0x80..0xFF are
                // negative and show as hex only, e.g. 0xC3 logs as "C3".
                log("onCharacteristicChanged(CEDAR): ${characteristic.uuid} : ${characteristic.value?.joinToString(separator = "-") { b -> if (b >= 0x20) "${String.format("%02X", b)}:(${b.toInt().toChar()}" else String.format("%02X", b) }}")
                handleOnChangeCharacteristic(characteristic)
            }
        }
    }

    private fun initNotifyCharacteristics() {
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_STATUS)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX)
        notifyCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_RX)
    }

    private fun notifyCharacteristic(btUuid: BtUuid) {
        val uuid = btUuid.toUuid()
        // Characteristics not among those discovered are skipped without error.
        characteristics.firstOrNull { it.uuid == uuid }?.let {
            notifyOrSchedule(it)
        }
    }
}
