package dortavio.core.bt.model

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.BtWriteResult
import dortavio.core.bt.model.callback.OverSpeedCallback
import dortavio.core.bt.model.command.PropVersions
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.old.DeviceInfo

class DSDevice private constructor(device: BluetoothDevice, name: String, var deviceType: DeviceType) :
    BtBaseDevice(device, name) {

    companion object {
        /**
         * A device without a name cannot be wrapped, so null is returned.
         */
        fun build(device: BluetoothDevice, deviceType: DeviceType): DSDevice? {
            val name = device.name
            return if (name != null)
                DSDevice(device, name, deviceType)
            else null
        }
    }

    private var dsUserStatus: WifiUserStatus? = null

    var overSpeedCallback: OverSpeedCallback? = null

    private var overSpeedWarningJob: Job? = null

    private var wifiSsid: String? = null

    private val deviceInfo = DeviceInfo()

    suspend fun setDefaultWifiMode() {
        val defaultWifiMode = deviceInfo.defaultWifiMode
        if (defaultWifiMode != null) {
            if (defaultWifiMode != deviceInfo.currentWifiMode) {
                changeWifiModeNew(defaultWifiMode)
            }
        }
    }

    suspend fun changeWifiModeNew(wifiMode: WifiMode) {
        log("Wifi: changeWifiModeTo: ${wifiMode.name}")
        if (writeWithResult(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE,
                byteArrayOf(wifiMode.value.toByte())
            ) is BtWriteResult.Success
        ) {
            // Poll until the device reports the requested mode
            while (true) {
                // Checked before the first delay, so a mode that already matches returns at once.
                // Otherwise the loop ends only when checkWifiModeNew reports the requested mode. A
                // failed write skips polling.
                if (deviceInfo.currentWifiMode == wifiMode) break
                delay(2000)
                checkWifiModeNew()
            }
            log("Wifi: changeWifiModeTo: ${wifiMode.name} SUCCESS")
        }
    }

    suspend fun readStationModeSSIDNew(): String {
        val res = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID)
        if (res is BtReadResult.Success) {
            // NUL padding is stripped from the characteristic value.
            val ssid = String(res.data, Charsets.UTF_8).replace("\u0000", "");
            log("Wifi: WIFI_STATION_MODE_SSID: $ssid")
            return ssid
        }
        // A failed read falls back to the cached SSID, or "" if none is cached.
        return wifiSsid ?: ""
    }

    suspend fun checkStationModeStatusNew(): Boolean {
        val readRes = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS)
        if (readRes is BtReadResult.Success) {
            val value = readRes.data
            if (value.size == 1) {
                log("Wifi: StationMode Status: ${value[0].toInt()}")
                // Only a single byte equal to 1 counts as connected. Any other length or a failed
                // read gives false.
                return value[0].toInt() == 1
            } else
                log("Wifi: Failed to StationMode Status: $value")
        } else
            log("Wifi: Failed to StationMode Status")
        return false
    }

    suspend fun checkUserStatusNew(): WifiUserStatus? {
        val readRes = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS)
        if (readRes is BtReadResult.Success) {
            val value = readRes.data
            if (value.size == 1) {
                log("Wifi: User Status: ${value[0].toInt()}")
                return WifiUserStatus.toEnum(value[0])
            } else
                log("Wifi: Failed to load User Status: $value")
        }
        // A failed or malformed read returns the cached status, which may be null.
        return dsUserStatus
    }

    private fun initOverSpeed() {
        // The previous loop is cancelled so that only one sender runs.
        overSpeedWarningJob?.cancel()
        overSpeedWarningJob = scope.launch {
            while (true) {
                // A missing callback counts as 0, so 64 is sent.
                val overSpeedValue = overSpeedCallback?.getOverSpeed() ?: 0
                log("Over speed value $overSpeedValue")
                // -1 is sent as 0 rather than as 63.
                if (overSpeedValue == -1)
                    sendOverSpeedLimitUpdate(0)
                else
                    sendOverSpeedLimitUpdate((64 + overSpeedValue).toByte())
                delay(4000)
            }
        }
    }

    fun getFirmwareVersion(): String {
        return if (deviceType == DeviceType.DETECTOR) deviceInfo.softwareRevisionNumber
        else deviceInfo.run {
            if (firmwareVersions == null) softwareRevisionNumber
            else {
                // The master processor's version is preferred. Without it, or without a version
                // map, softwareRevisionNumber is used, and null becomes "".
                if (firmwareVersions!!.containsKey(PropVersions.ProcessorType.MASTER_VERSION)) firmwareVersions!![PropVersions.ProcessorType.MASTER_VERSION]
                else softwareRevisionNumber
            }
        } ?: ""
    }

    private fun getActualDeviceType(): DeviceType {
        // COMBO must be tested first because a combo also has the camera service and would
        // otherwise be reported as CAMERA.
        return if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null && gatt?.getService(
                BtUuid.UUID_SERVICE_ESCORT.toUuid()
            ) != null
        ) DeviceType.COMBO
        else if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null) DeviceType.CAMERA
        else DeviceType.DETECTOR
    }

    fun log(message: String) {
    }
}
