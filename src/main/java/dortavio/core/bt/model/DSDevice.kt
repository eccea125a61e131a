package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.IncidentCallback
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.callback.OverSpeedCallback
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.wifi.WiFiCredentials
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.old.BleSettingsHandler
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.old.RadarModel
import dortavio.core.bt.old.RadarStatus

// ds device , combo device, ... device specific stuff that requires handling like coroutines or
// keeping current state of bluetooth operations
@SuppressLint("MissingPermission")
class DSDevice private constructor(
    device: BluetoothDevice,
    deviceName: String,
    var deviceType: DeviceType
) : BtBaseDevice(device) {
    val deviceName: String = deviceName
    private val settings: MutableSharedFlow<List<SettingDetectorDisplay>>
    private val bandSettings: MutableSharedFlow<List<SettingDetectorDisplay>>
    var isDisplayLengthRequested: Boolean = false
    var isBandEnablesRequested: Boolean = false
    private var isGpsEquippedRequested: Boolean = false
    private var isSettingsRequested: Boolean = false
    private var isIndividualSettingsRequested: Boolean = false
    var isBandEnablesSupportedRequested: Boolean = false
    var isMarkerEnablesSupportedRequested: Boolean = false
    var isMarkerEnablesRequested: Boolean = false
    var isVersionRequested: Boolean = false
    var isRadarDisableEnableRequested: Boolean = false
    var isDisplayCapabilitiesRequested: Boolean = false
    var isEnableDisableSupported: Boolean = false
    var isDisplayLocationSupported: Boolean = false

    var isOver20Bytes: Boolean = false
    var isOver20TurnByTurnBytes: Boolean = false
    var bytes: Int = 0
    private var turnByTurnBytes: Int = 0
    var timeOfReadingOver20Bytes: Long = 0
    var timeOfReadingTurnByTurnOver20Bytes: Long = 0
    var outputStreamOver20Bytes: ByteArrayOutputStream? = null
    var outputStreamOverTurnByTurn20Bytes: ByteArrayOutputStream? = null

    var latch: Boolean = false
    var waitDeviceReadyJob: Job? = null
    var waitOnboardingDataJob: Job? = null
    private var mUnlockProtocolTimer: Job? = null

    var dsDeviceInfo: DSDeviceInfo? = null
    private var wifiSsid: String? = null
    var wifiCredentials: WiFiCredentials? = null
    private var dsUserStatus: WifiUserStatus? = null
    var mRadarStatus: RadarStatus? = null
    var mRadarModel: RadarModel? = null
    val rsm: RadarSettingsManager
    val bleSettingHandler: BleSettingsHandler
    var isUnlockProtocolCompletedApplication = false
    var isUnlockProtocolCompletedRadarDetector = false
    var receivedSpeedReq: Int = 1

    /**
     * 20 bytes is the default BLE ATT payload (MTU 23 minus 3 header bytes).
     */
    private var bleBuffer: ByteArray? = ByteArray(20)
    var turnByTurnBleBuffer: ByteArray? = ByteArray(20)
    var fromCharChanged: Boolean = false
    private var turnByTurnFromCharChanged = false


    val deviceCapabilitiesFlow = MutableStateFlow<List<PropDeviceCapabilities.DeviceCapability>?>(null)
    val deviceInfo = DeviceInfo()
    var hasFwUpdates: Boolean = false

    private var overSpeedWarningJob: Job? = null

    // APP - latest version state
    var otaVersionCallback: OTAVersionCallback? = null

    // APP - radar events received callback
    var radarEventsCallback: RadarEventsListener? = null

    var incidentCallback: IncidentCallback? = null

    var overSpeedCallback: OverSpeedCallback? = null

    // APP - snapshot response
    private var snapShotCallback: SnapShotCallback? = null

    // APP - favorite video response
    private var favoriteVideoCallback: FavoriteVideoCallback? = null

    // APP - GPS proccessMaxAddressLength data request
    var isManeuversSupported: Boolean = false
    private var isTurnByTurnCapabilities: Boolean = false
    var turnByTurnETA = false
    var turnByTurnLane = false
    var maxAddressLength: Int = 0

    var radarSettingChangeJob: Job? = null
    private var mInitRadarDetectorStateTimer: Job? = null

    var mergedSettingsInfoMessage: ByteArray? = null

    init {
        rsm = RadarSettingsManager(this)
        bleSettingHandler = BleSettingsHandler(this)

        // The replay cache of one lets a new collector get the latest list at once. With no
        // subscribers yet, tryEmit always stores the value, so collectors start from an empty list
        // instead of waiting for the first read.
        settings = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND) // last value is replayed for new collectors
        settings.tryEmit(emptyList())
        bandSettings = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
        bandSettings.tryEmit(emptyList())
    }

    companion object {
        private const val THREAT_NONE = 0

        fun build(device: BluetoothDevice, deviceType: DeviceType) : DSDevice? {
            // A device without a readable name is not wrapped at all, so deviceName is never null.
            val name = device.name ?: return null
            return DSDevice(device, name, deviceType)
        }
    }
    /**
     * Both combo and detector devices count as detectors.
     */
    fun isDetectorOrCombo() = deviceType == DeviceType.COMBO || deviceType == DeviceType.DETECTOR

    fun connectOnboarding(context: Context, autoConnect: Boolean = false) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        // The waiting coroutine is launched before connectGatt is called, so it is already running
        // when the first GATT callback can arrive.
        waitOnboardingDataJob = scope.launch {
            waitOnboardingDataJob()
        }
        // TRANSPORT_LE forces a low-energy connection, even on dual-mode hardware. The returned
        // gatt is kept for every later call on this device.
        gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun connect(context: Context, username: String, password: String, autoConnect: Boolean = false) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        waitDeviceReadyJob = scope.launch {
            waitDeviceReady(username, password)
        }
        gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }


    private suspend fun prepareDevice() {
        try {
            waitServicesDiscovering()
            // This replaces the deviceType passed to build once services are discovered, so
            // initDeviceInfo and later steps see the reported type.
            deviceType = getActualDeviceType()
            initDeviceInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            disconnect()
        }
    }

    /**
     * The steps run in order: discovery and device info first, then the station-mode SSID, then
     * characteristic setup with the given credentials.
     */
    private suspend fun waitDeviceReady(username: String, password: String) {
        prepareDevice()
        wifiSsid = readStationModeSSIDNew()
        initCharacteristics(username, password)
    }

}
