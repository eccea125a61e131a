package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import kotlin.experimental.and
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import dortavio.core.bt.BtResources
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.ProtocolResponseReadCallback
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.settings.DetectorSetting
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.wifi.WiFiCredentials
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.utils.BtConstants
import dortavio.core.bt.utils.BtUtils
import dortavio.core.bt.utils.DashCameraResponseProcessor
import dortavio.core.bt.utils.TransportMessage
import dortavio.core.bt.utils.generateWriteHexArray
import dortavio.core.bt.utils.waitForResultWithTimeout

@SuppressLint("MissingPermission")
class DSDevice private constructor(device: BluetoothDevice, deviceName: String, deviceType: DeviceType) : BtBaseDevice() {


    // holds deviceUid for easier comparison
    val deviceInfo: DeviceInfo = DeviceInfo(null, null, null, device.address)

    //for updating bytes while streaming video
    private var bytes = 0

    private var snapShotCallback: SnapShotCallback? = null
    private var favoriteVideoCallback: FavoriteVideoCallback? = null

    private var wifiCredentials: WiFiCredentials? = null
    private var dsUserStatus: WifiUserStatus? = null

    private var deviceType: DeviceType = deviceType

    private fun isStationModeSupport(): Boolean {
        val supportedUUIDs = BtUuid.stationModeUuids
        // Station mode counts as supported only when every UUID in stationModeUuids is among the
        // discovered characteristics.
        return supportedUUIDs.all { btUuid -> characteristics.any { it.uuid == btUuid.toUuid() } }
    }

    fun isHotSpotEnabled(): Boolean {
        // COMBO and DETECTOR devices qualify on type alone. Other types qualify only through the
        // serial-number check.
        return isStationModeSupport() && (deviceType == DeviceType.COMBO ||
                deviceType == DeviceType.DETECTOR ||
                shouldHaveHotSpot())
    }

    private fun shouldHaveHotSpot(): Boolean {
        // Without a serial number, no hotspot is assumed. Otherwise the serial must have at least
        // three characters. Its characters at index 1 and 2 are uppercased and then looked up in
        // SC_SN_PREFIX.
        val sn = deviceInfo.serialNumber ?: return false

        //check the second and third digit of the serial number, if it's not SC, then has hot spot capability
        return !BtConstants.SC_SN_PREFIX.contains(sn.substring(1, 3).uppercase())
    }

    // builds the list of supported modes from the mode bitmask reported by the device
    private fun setSupportedWifiModes(supportedValues: Byte) {
        val supportedModes = mutableListOf<WifiMode>()
        for (wifiMode in WifiMode.values()) {
            // A mode is included only when all of its mask bits are set. For example, mask 0x02
            // with reported 0x06 gives 0x02 & 0x06 = 0x02, so the mode is added.
            if ((wifiMode.mask.toByte() and supportedValues) == wifiMode.mask.toByte()) supportedModes.add(wifiMode)
        }
        // OFF becomes the default whenever the device reports it as supported. In every other case
        // STATION_MODE is the default, whether or not it is in the list.
        deviceInfo.defaultWifiMode =
            if (supportedModes.contains(WifiMode.OFF)) WifiMode.OFF else WifiMode.STATION_MODE
        deviceInfo.supportedWifiModes = supportedModes
    }

    private fun handleOnChangeCharacteristic(characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid.toString()) {

            // RX notifications are reassembled as transport messages. Decoded commands go to the
            // response processor, and failures are only logged.
            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.value -> {
                readTransportResponse(characteristic.value, object :
                    ProtocolResponseReadCallback {
                    override fun onReadSuccess(command: Command, payloadArray: Array<String>) {
                        DashCameraResponseProcessor.process(
                            this@DSDevice,
                            command, payloadArray, deviceInfo,
                            bleSettingHandler,
                            snapShotCallback,
                            favoriteVideoCallback,
                            otaVersionCallback,
                            writeForDashRxCallbacks,
                            incidentCallback,
                            deviceCapabilitiesFlow
                        )
                    }

                    override fun onFailure(error: ErrorType.Bluetooth) {
                        log("Failed to extract BLE Message")
                    }
                })
            }

            // n/w  ------------------------------------
            BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE.value -> {
                log("StationMode onChangedCh UUID_CHARACTERISTIC_CEDAR_WIFI_MODE")
                log("Wifi: StationMode onChangedCh UUID_CHARACTERISTIC_CEDAR_WIFI_MODE")
                if (characteristic.value.isNotEmpty()) {
                    // A byte that toEnum does not recognise leaves currentWifiMode unchanged.
                    WifiMode.toEnum(characteristic.value[0])?.let { enum ->
                        log("WIFI_MODE: ${enum.name}")
                        log("Wifi: WIFI_MODE: ${enum.name}")
                        deviceInfo.currentWifiMode = enum
                    }
                } else {
                    log("Failed to read WifiMode: ${characteristic.value}")
                }
            }

            // n/w  ------------------------------------

            BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS.value -> {
                // Only a single-byte value is accepted. The status is true only for byte value 1,
                // and any other value sets it false.
                if (characteristic.value.size == 1) {
                    log("Wifi: StationMode Status: ${characteristic.value[0].toInt()}")
                    deviceInfo.stationModeStatus = characteristic.value[0].toInt() == 1
                }
            }

            // n/w  ------------------------------------

            BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_STATUS.value -> {
                if (characteristic.value.size == 1) {
                    log("AccessPoint Status: ${characteristic.value[0].toInt()}")
                } else {
                    log("Failed to load AccessPoint Status: ${characteristic.value}")
                }
            }

            BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS.value -> {
                dsUserStatus = WifiUserStatus.toEnum(characteristic.value[0])
                log("Drive Smarter User Status = $dsUserStatus")
            }
        }
    }


    private fun readTransportResponse(bytes: ByteArray, callback: ProtocolResponseReadCallback) {
        TransportMessage.build(bytes, TransportResponseCallback(callback))
    }


    fun getAvailableBands(): List<SettingDetectorDisplay> {
        // The index comes from the full band list before filtering. DetectorSetting therefore
        // keeps the band's position in that list, not its position in the displayed list.
        return rsm.getBandEnables().mapIndexed { index, detector ->
            SettingDetectorDisplay(
                name = BtResources.getString(detector.type.key),
                groupInfo = BtResources.getString(detector.type.key),
                screenType = "switch",
                key = detector.type.key,
                string_val = "",
                checkVal = detector.selectedValue == 1,
                detectorSettings = DetectorSetting(index, null, null, 0, detector.supported),
                childType = detector.type.childType,
                values = DeviceSetitngValue.Empty,
                type = detector.type
            )
        }.filter { it.detectorSettings.isSupported }
    }

    /**
     * A replay of 1 lets a late collector receive the most recent band list straight away.
     */
    val bandSettings = MutableSharedFlow<List<SettingDetectorDisplay>>(1)

    fun isReady(): Boolean {
        // A non-null waitDeviceReadyJob means the readiness wait is still in progress, so the
        // device is not reported ready even while connected.
        return connectionState == DeviceConnectionState.CONNECTED && waitDeviceReadyJob == null
    }

    private var waitDeviceReadyJob: Job? = null


    suspend fun getDataForGallery() {
        // Models are written one at a time. Each write waits for its result or its timeout before
        // the next model starts.
        WriteForDashRxResultModel.galleryModels.forEach { model ->
            waitForResultWithTimeout { writeForDashRxResult(model) }
        }
    }


    private lateinit var rsm: RadarSettingsManager

    val settings = MutableSharedFlow<List<SettingDetectorDisplay>>(1)
    internal suspend fun writeForDashRxResult(model: WriteForDashRxResultModel) {
        // resumed by the registered callback once the device answers on the dash RX characteristic
        suspendCancellableCoroutine<Unit> { continuation ->
            writeForDashRxCallbacks.add(WriteForDashRxCallback(model, this, continuation))
            // The callback is registered before the write, so a response that arrives immediately
            // still finds its continuation.
            writeCharacteristic(model.btUuid, model.value)
        }
    }


    private fun setCurrentDateTimeToDevice() {
        getBlePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_DISABLE)
        // The command string is the DATE_TIME_SET prefix followed directly by the current time
        // string.
        val command = Command.DATE_TIME_SET.value + BtUtils.getCurrentTimeAsString()

        getBlePreference(TransportMessage.generateTransportMessage(command))
    }

    // /============= n/w settings  ===========================

    fun hasCapabilityGPS(): Boolean = deviceInfo.deviceCapabilities?.contains(
        PropDeviceCapabilities.DeviceCapability.GPS
    ) ?: false

    fun getSsid(): String? = wifiCredentials?.ssid?.trim()

    private suspend fun checkWifiModeNew() {
        when (val wifiMode = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE)) {
            is BtReadResult.Success -> {
                if (wifiMode.data.isNotEmpty()) {
                    log("Wifi: StationMode WIFI_MODE: ${BtUtils.bytesToHex(wifiMode.data)}")
                    // With a single byte, only the current mode is known. The supported modes then
                    // fall back to access point 5 GHz plus station mode. With more bytes, byte 1
                    // is the supported-mode bitmask.
                    if (wifiMode.data.size == 1) {
                        deviceInfo.supportedWifiModes = listOf(
                            WifiMode.ACCESS_POINT_MODE_5GHZ,
                            WifiMode.STATION_MODE
                        )
                        deviceInfo.defaultWifiMode = WifiMode.STATION_MODE
                    } else {
                        setSupportedWifiModes(wifiMode.data[1])
                    }
                    // Byte 0 always holds the current mode in both layouts.
                    WifiMode.toEnum(wifiMode.data[0])?.let { enum ->
                        deviceInfo.currentWifiMode = enum
                    }
                } else {
                    log("Wifi: StationMode Failed to read WifiMode: ${wifiMode.data}")
                }
            }

            else -> {
            }
        }

    }


    private suspend fun writeAccessPointPasswordNew() {
        // Nothing is written until credentials have been set.
        val ssidCredentials = wifiCredentials ?: return
        val charUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD
        val password = generateWriteHexArray(ssidCredentials.password).last()
        val result = writeWithResult(charUuid, password)
        log("Wifi: WRITE UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD = $result")
    }

    companion object {
        /**
         * Devices without an advertised name produce null instead of a DSDevice.
         */
        fun build(device: BluetoothDevice, deviceType: DeviceType) =
            device.name?.let { DSDevice(device, it,deviceType) }
    }
}
