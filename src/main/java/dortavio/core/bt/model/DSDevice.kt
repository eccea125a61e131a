package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import app.model.Hotspot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.IncidentCallback
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.callback.OverSpeedCallback
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.settings.RadarSettingsDevice
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.settings.RadarOption
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.wifi.WiFiCredentials
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.old.BleSettingsDevice
import dortavio.core.bt.old.BleSettingsHandler
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.old.RadarModel
import dortavio.core.bt.old.RadarStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import dortavio.core.bt.error.BtException
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.utils.generateWriteHexArray
import dortavio.core.bt.utils.toAcceptableString
import dortavio.core.bt.utils.toPbpProductId
import android.bluetooth.BluetoothGattCharacteristic
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.command.PropVersions
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.utils.BtUtils
import dortavio.core.bt.utils.TransportMessage
import dortavio.core.bt.utils.toFormat02X
import dortavio.core.bt.utils.waitForResultWithTimeout
import dortavio.core.bt.model.values.RadarRequest
import app.settings2.ParsedResponse as RadarResponse
import dortavio.core.bt.utils.RadarMessageCreator
import dortavio.core.bt.utils.RadarPacketParser
import dortavio.core.bt.utils.timerFlow
import app.settings2.RadarAlert
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.bt.utils.SettingInfoResponseProcessor
import java.io.IOException
import kotlin.experimental.and
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import dortavio.core.bt.model.callback.BtWriteResult
import kotlinx.coroutines.suspendCancellableCoroutine
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.ProtocolResponseReadCallback
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.feature.bt.R
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.bt.utils.BtConstants
import dortavio.core.bt.utils.DashCameraResponseProcessor

// ds device , combo device, ... device specific stuff that requires handling like coroutines or
// keeping current state of bluetooth operations
@SuppressLint("MissingPermission")
class DSDevice private constructor(
    device: BluetoothDevice,
    deviceName: String,
    var deviceType: DeviceType
) : BtBaseDevice(device), RadarSettingsDevice, BleSettingsDevice {
    val deviceName: String = deviceName

    /** The Bluetooth address of the device. */
    val mac: String get() = device.address
    val name: String get() = deviceName
    /** The firmware family: the device type's name (CAMERA, RADAR, COMBO). */
    val fwType: String get() = deviceType.type
    /**
     * Holds the detector settings list that is rebuilt after each settings response; with a replay
     * of one, a collector that subscribes late gets the latest list at once.
     */
    val settings: MutableSharedFlow<List<SettingDetectorDisplay>>
    override val bandSettings: MutableSharedFlow<List<SettingDetectorDisplay>>
    /**
     * Each of these ...Requested flags turns true when the matching detector answer has been
     * handled, not when the request is sent. initRadarDetectorState keeps re-sending a request
     * while its flag is false, and clearRadarDetectorState resets them all.
     */
    var isDisplayLengthRequested: Boolean = false
    var isBandEnablesRequested: Boolean = false
    private var isGpsEquippedRequested: Boolean = false
    private var isSettingsRequested: Boolean = false
    /**
     * Unlike the other flags, this one is set by initRadarDetectorState itself. It becomes true
     * once a pass finds no supported setting left to ask about, and it is forced back to false
     * while the settings request is still unanswered.
     */
    private var isIndividualSettingsRequested: Boolean = false
    var isBandEnablesSupportedRequested: Boolean = false
    var isMarkerEnablesSupportedRequested: Boolean = false
    var isMarkerEnablesRequested: Boolean = false
    var isVersionRequested: Boolean = false
    var isRadarDisableEnableRequested: Boolean = false
    var isDisplayCapabilitiesRequested: Boolean = false
    /**
     * Taken from bit 0x02 of the enable/disable support answer; a rejected request leaves it
     * false.
     */
    var isEnableDisableSupported: Boolean = false
    /**
     * Taken from bit 0x04 of the display capabilities answer; displayLocation and
     * displayClearLocation send nothing while it is false.
     */
    var isDisplayLocationSupported: Boolean = false

    /**
     * Reassembly state for detector (…Over20Bytes) and turn-by-turn (…TurnByTurn…) messages that
     * span several notifications. For each kind it tracks whether a message is being collected,
     * when its last part arrived and the bytes gathered so far; see parseEscortPackets.
     */
    var isOver20Bytes: Boolean = false
    var isOver20TurnByTurnBytes: Boolean = false
    var bytes: Int = 0
    private var turnByTurnBytes: Int = 0
    var timeOfReadingOver20Bytes: Long = 0
    var timeOfReadingTurnByTurnOver20Bytes: Long = 0
    var outputStreamOver20Bytes: ByteArrayOutputStream? = null
    var outputStreamOverTurnByTurn20Bytes: ByteArrayOutputStream? = null

    /**
     * True while the last detector alert message carried alerts. The dispatch methods receive it
     * as a parameter and return the new value, and handleMessageRead stores that value back here.
     */
    var latch: Boolean = false
    /**
     * Non-null from connect until the end of initCharacteristics, and isReady reports false during
     * that time.
     */
    var waitDeviceReadyJob: Job? = null
    /**
     * The coroutine clears this field itself when onboarding preparation ends.
     */
    var waitOnboardingDataJob: Job? = null
    /**
     * Resends the unlock request on each timer tick until both unlock flags are true.
     */
    private var mUnlockProtocolTimer: Job? = null

    var dsDeviceInfo: DSDeviceInfo? = null
    private var wifiSsid: String? = null
    var wifiCredentials: WiFiCredentials? = null
    private var dsUserStatus: WifiUserStatus? = null
    /**
     * The last detector status whose movement bits differed from the stored one. It is null until
     * a status response arrives, and while it is null only unlock and status responses are
     * dispatched.
     */
    var mRadarStatus: RadarStatus? = null
    /**
     * Null until the model info response arrives; while it is null, initRadarDetectorState sends
     * only the model request.
     */
    var mRadarModel: RadarModel? = null
    val rsm: RadarSettingsManager
    val bleSettingHandler: BleSettingsHandler
    /**
     * These are the two halves of the unlock handshake. Application turns true when the detector
     * accepts the app's unlock response, and RadarDetector turns true when the detector reports
     * unlock status 0. Both must be true before most detector responses are handled.
     */
    var isUnlockProtocolCompletedApplication = false
    var isUnlockProtocolCompletedRadarDetector = false
    /**
     * Holds the low two bits of the detector's last speed information request and starts at 1.
     */
    var receivedSpeedReq: Int = 1

    private var bleBuffer: ByteArray = ByteArray(20)
    var turnByTurnBleBuffer: ByteArray = ByteArray(20)
    var fromCharChanged: Boolean = false
    private var turnByTurnFromCharChanged = false


    /**
     * Handed to DashCameraResponseProcessor with every camera RX answer; it starts as null.
     */
    val deviceCapabilitiesFlow = MutableStateFlow<List<PropDeviceCapabilities.DeviceCapability>?>(null)
    val deviceInfo = DeviceInfo()
    var hasFwUpdates: Boolean = false

    /**
     * The repeating over-speed sender. It is replaced each time the detector asks for over-speed
     * updates.
     */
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
    /**
     * This flag and isManeuversSupported end the two request loops in initTbt when the matching
     * answers arrive; both are cleared on disconnect.
     */
    private var isTurnByTurnCapabilities: Boolean = false
    /**
     * turnByTurnETA, turnByTurnLane and maxAddressLength are filled from bytes 7, 8 and 9 of the
     * turn-by-turn capabilities answer.
     */
    var turnByTurnETA = false
    var turnByTurnLane = false
    var maxAddressLength: Int = 0

    /**
     * Holds the delayed resend of the last detector setting change, so that a newer change can
     * cancel it.
     */
    var radarSettingChangeJob: Job? = null
    private var mInitRadarDetectorStateTimer: Job? = null

    /**
     * Gathers settings information requests in 4-byte pieces and is null when nothing is waiting
     * to be sent.
     */
    var mergedSettingsInfoMessage: ByteArray? = null

    init {
        rsm = RadarSettingsManager(this)
        bleSettingHandler = BleSettingsHandler(this)

        // Both flows receive an empty list immediately, so collectors never wait for the first
        // settings response. tryEmit succeeds here because the replay buffer is still empty.
        settings = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND) // last value is replayed for new collectors
        settings.tryEmit(emptyList())
        bandSettings = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
        bandSettings.tryEmit(emptyList())
    }

    companion object {
        private const val THREAT_NONE = 0

        /**
         * Returns null when the system reports no name for the device, so callers must handle an
         * unnamed device.
         */
        fun build(device: BluetoothDevice, deviceType: DeviceType) : DSDevice? {
            val name = device.name ?: return null
            return DSDevice(device, name, deviceType)
        }
    }
    /**
     * initRadarDetectorState checks this before most detector-only requests, so plain cameras
     * never receive them.
     */
    fun isDetectorOrCombo() = deviceType == DeviceType.COMBO || deviceType == DeviceType.DETECTOR

    /**
     * Only prepares the device: it discovers services, sets the device type and reads device info.
     * The credential writes and the rest of the setup come later, through
     * initCharacteristicsAfterOnboarding.
     */
    fun connectOnboarding(context: Context, autoConnect: Boolean = false) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        // The waiting coroutine runs up to its first wait before connectGatt is called, so its
        // callback is registered when the first GATT callback can arrive.
        waitOnboardingDataJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            waitOnboardingDataJob()
        }
        gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Runs the whole setup in one coroutine, launched before connectGatt for the same reason as in
     * connectOnboarding. isReady stays false until the end of initCharacteristics clears
     * waitDeviceReadyJob.
     */
    fun connect(context: Context, username: String, password: String, autoConnect: Boolean = false) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        waitDeviceReadyJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            waitDeviceReady(username, password)
        }
        gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }


    /**
     * An exception at any step disconnects the device and is not rethrown; a discovery error
     * reaches this point as a BtException. Because nothing is rethrown, the caller's following
     * steps still run.
     */
    private suspend fun prepareDevice() {
        try {
            waitServicesDiscovering()
            deviceType = getActualDeviceType()
            initDeviceInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            disconnect()
        }
    }

    /**
     * Reads the station-mode SSID into wifiSsid before initCharacteristics. If that read fails,
     * the previously cached value is kept, or an empty string is used.
     */
    private suspend fun waitDeviceReady(username: String, password: String) {
        prepareDevice()
        wifiSsid = readStationModeSSIDNew()
        initCharacteristics(username, password)
    }

    private suspend fun waitOnboardingDataJob() {
        prepareDevice()
        waitOnboardingDataJob = null
    }

    private suspend fun initCharacteristics(userName: String, password: String) {
        // Both the success and the error callback resume normally, so a refused MTU request does
        // not stop the setup.
        requestMTU(128)
        writeAuthToken(userName, password)

        initNotifyCharacteristics()
        // The one-second pause separates enabling notifications from the first detector requests
        // sent by onConnected.
        delay(1000)
        onConnected()

        // read DASH
        initDash()
        // checkFwVersion only launches a coroutine and returns, so the Wi-Fi setup does not wait
        // for its 5-second delay.
        checkFwVersion()

        // read WIFI
        initWifi()
        // read TBT
        initTbt()
        // Marks the setup as done for isReady; this line is reached only after every step above
        // has returned.
        waitDeviceReadyJob = null
    }

    /**
     * Runs the credential and characteristic part of the setup after connectOnboarding; isReady is
     * false from this call until it completes.
     */
    fun initCharacteristicsAfterOnboarding(username: String, password: String) {
        waitDeviceReadyJob = scope.launch {
            initCharacteristics(username, password)
        }
    }

    /**
     * Registers a one-shot callback that removes itself and then resumes with success or with a
     * BtException. suspendCoroutine has no timeout and cannot be cancelled, so the caller waits
     * until one of the two callbacks fires.
     */
    private suspend fun waitServicesDiscovering() {
        suspendCoroutine<Unit> { continuation ->
            this.addCallback(object : DSConnectionCallbackImpl(){
                override fun onServicesDiscovered() {
                    super.onServicesDiscovered()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }

                override fun onServicesDiscoveredError() {
                    super.onServicesDiscoveredError()
                    this@DSDevice.removeCallback(this)
                    continuation.resumeWithException(BtException("ServicesDiscoverError"))
                }
            })
        }
    }

    private suspend fun requestMTU(mtuValue: Int) {
        suspendCoroutine<Unit> { continuation ->
            this.addCallback(object : DSConnectionCallbackImpl() {
                override fun onMtuChanged() {
                    super.onMtuChanged()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }

                override fun onMtuChangedError() {
                    super.onMtuChangedError()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }
            })

            // Without a gatt there is nothing to request, so the wait ends at once.
            if (gatt == null) {
                continuation.resume(Unit)
            } else {
                gatt!!.requestMtu(mtuValue)
            }
        }
    }

    /**
     * Writes each chunk from generateWriteHexArray in order and waits for each write result before
     * starting the next. Results are only logged, so a failed chunk does not stop the sequence or
     * the setup.
     */
    private suspend fun writeAuthToken(userName: String, password: String) {
        userName.generateWriteHexArray().forEach {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_USERNAME, it)
                .also { result ->
                    log("Write user_username = $result")
                }
        }

        password.generateWriteHexArray().forEach {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_PASSWORD, it)
                .also { result ->
                    log("Write user_password = $result")
                }
        }
    }

    /**
     * The value of one Device Information characteristic, or null when the read fails.
     */
    private suspend fun initDeviceInfoRead(device: DSDevice, btUuid: BtUuid): ByteArray? =
        (device.readWithResult(btUuid) as? BtReadResult.Success)?.data

    /**
     * Each of the five reads starts after the previous one has returned. A failed read leaves that
     * field as an empty string rather than null.
     */
    private suspend fun initDeviceInfo() {
        val modelNo = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO)
            ?.let { value -> value.toAcceptableString() } ?: ""
        val serialNo = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO)
            ?.let { value -> value.toAcceptableString() } ?: ""
        val manufacturer = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_MANUFACTURER)
            ?.let { value -> value.toAcceptableString() } ?: ""
        val pbpProductId = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_PNP_ID)
            ?.let { value -> value.toPbpProductId() } ?: ""
        val softwareRevision =  initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION)
            ?.let { value -> value.toAcceptableString() } ?: ""

        // modelNumber is given a non-null value here, even when the read fails. As a result,
        // radarResponseModelInfoResponse only fills manufacture, which this method never sets.
        deviceInfo.modelNumber = modelNo
        dsDeviceInfo = DSDeviceInfo(
            manufacture = manufacturer,
            modelNumber = modelNo,
            serialNumber = serialNo,
            pbpProductId = pbpProductId,
            softwareRevisionNumber = softwareRevision
        )

        deviceInfo.serialNumber = serialNo
        deviceInfo.softwareRevisionNumber = softwareRevision
        deviceInfo.pbpProductId = pbpProductId

        this.log(dsDeviceInfo.toString())
    }

    /**
     * The callback is queued before the read starts, so a quick answer still finds it;
     * DSDeviceReadWithResultCallback resumes cont. The caller stays suspended until that callback
     * fires, since suspendCoroutine offers no cancellation.
     */
    suspend fun readWithResult(btUuid: BtUuid): BtReadResult =
        suspendCoroutine { cont ->
            readCallbacks.add(DSDeviceReadWithResultCallback(btUuid.toUuid(), this, cont))
            readCharacteristic(btUuid)
        }

    /**
     * Follows the same pattern as readWithResult. The result is typed Any, and callers check it
     * against BtWriteResult.Success.
     */
    private suspend fun writeWithResult(
        btUuid: BtUuid,
        value: ByteArray
    ): Any =
        suspendCoroutine { cont ->
            writeCallbacks.add(DSDeviceWriteWithResultCallback(btUuid.toUuid(), this, cont))
            writeCharacteristic(btUuid, value)
        }

    /**
     * Skipped when there is no connection or no Wi-Fi account service. A failed SSID read skips
     * the whole Wi-Fi setup. A new random access point password is generated on every call.
     */
    private suspend fun initWifi() {
        gatt ?: return
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT.toUuid()) ?: return

        val resultRx = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_SSID)
        if (resultRx is BtReadResult.Success) {
            val ssid = BtUtils.convertByteArrayToString(resultRx.resultOrNull)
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

    /**
     * The order matters here. checkWifiModeNew fills the supported, default and current modes that
     * setDefaultWifiMode compares; the access point password is written last.
     */
    private suspend fun setWifiModeToDefault() {
        checkWifiModeNew()
        setDefaultWifiMode()
        writeAccessPointPasswordNew()
    }

    /**
     * Skipped for devices without the dash camera service, so pure detectors never reach the
     * gallery requests.
     */
    private suspend fun initDash() {
        gatt ?: return
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) ?: return
        // Waits up to 4000 ms for the capability answer. hasCapabilityGPS below returns false
        // while deviceCapabilities is null, and in that case the date and time are written to the
        // device.
        waitForResultWithTimeout(4000L) {
            writeForDashRxResult(WriteForDashRxResultModel.capabilityModel)
        }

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
        // Detectors never request firmware versions here; their version response calls otaVersionCallback.
        if (deviceType == DeviceType.DETECTOR) return
        // Send command
        scope.launch {
            // The coroutine sends the version request and then waits on its own, while
            // initCharacteristics goes on to the Wi-Fi and turn-by-turn setup.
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
                    PropVersions.ProcessorType.toEnum(1)!!,
                    deviceInfo.softwareRevisionNumber
                )

                // Notify the listener
                otaVersionCallback?.onOTAVersionRead(this@DSDevice)
            }
        }
    }

    /**
     * Routes each notification by characteristic UUID after the base handler has run. Detector
     * UUIDs go to parseEscortPackets; turn-by-turn UUIDs are either split directly or reassembled;
     * every other UUID goes to handleOnChangeCharacteristic.
     */
    override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(characteristic)
        when {
            BtUuid.escortUuids.any { it.toUuid() == characteristic.uuid } -> {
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
            BtUuid.tbtUuids.any { it.toUuid() == characteristic.uuid } -> {
                log("onCharacteristicChanged(TBT): ${characteristic.uuid} : ${characteristic.value?.joinToString(separator = "-") { b -> "{${String.format("%02X", b)}}" }}")
                // A notification that is already a complete transport message is split on 0xAA at
                // once. Any other notification goes through the time-based reassembly in
                // parseTurnByTurnPackets.
                when (TransportMessage.isMessageValid(characteristic.value.toFormat02X())) {
                    true -> readTurnByTurnBLE(characteristic.value, characteristic.value.size)
                    false -> parseTurnByTurnPackets(characteristic)
                }
            }
            else -> {
                log("onCharacteristicChanged(CEDAR): ${characteristic.uuid} : ${characteristic.value?.joinToString(separator = "-") { b -> if (b >= 0x20) "${String.format("%02X", b)}:(${b.toInt().toChar()}" else String.format("%02X", b) }}")
                handleOnChangeCharacteristic(characteristic)
            }
        }
    }

    /**
     * Only characteristics present in the discovered list are enabled; a missing one is skipped
     * without any error.
     */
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
        characteristics.firstOrNull { it.uuid == uuid }?.let {
            notifyOrSchedule(it)
        }
    }

    /**
     * Clearing the state first makes initRadarDetectorState start again from the model request.
     * Only devices that expose an Escort or Cobra service get the unlock and state timers.
     */
    private fun onConnected() {
        mRadarStatus = null
        clearRadarDetectorState()

        if (isEscortDevice() || isCobraRadarDevice()) {
            startUnlockProtocolTimer()
            startInitRadarDetectorStateTimer()
        }
    }

    /**
     * Frames that the parser cannot read (null) or marks as unknown (code -1) are dropped without
     * changing latch.
     */
    private fun handleMessageRead(byteArrayMsg: ByteArray) {
        val rr = RadarPacketParser.parseMessage(rsm, byteArrayMsg) ?: return
        if (rr.responseCode == (-1).toByte()) return
        latch = responseCodeSwitchCase(byteArrayMsg, rr, latch)

    }

    /**
     * parseTurnByTurnPacket returns code -1 for every type except 1 and 2, so all other types stop
     * here.
     */
    private fun handleMessageTbt(byteArrayMsg: ByteArray) {
        val rr = parseTurnByTurnPacket(byteArrayMsg)
        if (rr.responseCode == (-1).toByte()) return
        latch = responseCodeSwitchCaseTurnByTurn(rr, latch)

    }

    /**
     * Starts two independent loops, one per request. Each resends its request once a second until
     * the answer sets its flag.
     */
    private fun initTbt() {
        val gatt = this.gatt
        if (gatt != null && gatt.getService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid()) != null) {
            // Keep asking once a second until the device answers
            scope.launch {
                while (!isManeuversSupported) {
                    turnByTurnManeuverSupportRequest()
                    delay(1000L)
                }
            }
            scope.launch {
                while (!isTurnByTurnCapabilities) {
                    turnByTurnCapabilitiesRequest()
                    delay(1000L)
                }
            }
        }
    }

    /**
     * Handle disconnection event
     */
    override fun onDisconnected() {
        // Resets the turn-by-turn and detector state and stops the unlock and state timers. The
        // next onConnected therefore starts the detector handshake from scratch.
        super.onDisconnected()

        mRadarStatus = null
        disconnectedTurnByTurnByTurn()
        clearRadarDetectorState()
        cancelUnlockTimer()
        cancelStateTimer()
        disconnectedTurnByTurnByTurn()
    }

    private fun disconnectedTurnByTurnByTurn() {
        this.isManeuversSupported = false
        this.isTurnByTurnCapabilities = false
    }

    private fun cancelStateTimer() {
        mInitRadarDetectorStateTimer?.cancel()
        mInitRadarDetectorStateTimer = null

    }

    /**
     * The detector half starts as done and the application half as pending, so unlockCompleted
     * first turns true when the detector accepts the app's unlock response. A detector unlock
     * request (-95) sets the detector half back to pending until the detector reports status 0.
     */
    private fun startUnlockProtocolTimer() {
        cancelUnlockTimer()

        isUnlockProtocolCompletedApplication = false
        isUnlockProtocolCompletedRadarDetector = true


        mUnlockProtocolTimer = scope.launch {
            // On each tick the unlock request is resent until unlockCompleted returns true. The
            // first tick after completion cancels this job from inside its own collector.
            timerFlow(100000L, 4000L).collect {
                if (!unlockCompleted()) {
                    bluetoothProtocolUnlockRequest()
                } else {
                    mUnlockProtocolTimer?.cancel()
                    mUnlockProtocolTimer = null
                }
            }
        }


    }

    internal fun cancelUnlockTimer() {
        mUnlockProtocolTimer?.cancel()
        mUnlockProtocolTimer = null
    }

    fun unlockCompleted(): Boolean {
        return isUnlockProtocolCompletedRadarDetector && isUnlockProtocolCompletedApplication
    }

    /**
     * Asks for the detector status only after both unlock halves are done; before that it does
     * nothing.
     */
    internal fun finishUnlockTimer() {
        if (unlockCompleted()) {
            log("startUnlockProtocolTimer")
            statusRequest()
        }
    }

    internal fun startInitRadarDetectorStateTimer() {
        log("startInitRadarDetectorStateTimer")
        // Any running state timer is cancelled first, so at most one is active at a time.
        cancelStateTimer()

        mInitRadarDetectorStateTimer = scope.launch {
            // When the timer finishes, a powered and communicating detector is asked for what its
            // state still lacks; until it is all there, a new timer starts.
            timerFlow(800L, 200L).collect(DSDeviceStartInitRadarDetectorStateTimer(this@DSDevice))
        }

    }

    fun lockRequest() {
        sendMessage(RadarMessageCreator.lockRequest(), "lockRequest")
    }

    fun unlockRequest() {
        sendMessage(RadarMessageCreator.unlockRequest(), "unlockRequest")
    }

    /**
     * Collects settings information packets and sends them together once 16 bytes are gathered.
     */
    private fun settingsInformation(setting: Byte) {
        // Each call adds a 4-byte request made of 0xF5, 0x02, the settings information code and
        // the setting. Worked example: four calls grow the buffer to 4, 8, 12 and 16 bytes, and
        // the next call finds 16 bytes and sends everything gathered as one message.
        if (mergedSettingsInfoMessage == null) {
            mergedSettingsInfoMessage =
                byteArrayOf(
                    0xF5.toByte(),
                    0x02,
                    RadarRequest.SETTINGS_INFORMATION.value(),
                    setting
                )
        } else {
            if ((mergedSettingsInfoMessage?.size ?: 0) < 16) {
                val nextSettingsByteArray: ByteArray = byteArrayOf(
                    0xF5.toByte(),
                    0x02,
                    RadarRequest.SETTINGS_INFORMATION.value(),
                    setting
                )

                // The old buffer and the new piece are copied into a fresh array, so the field is
                // always replaced and never changed in place.
                val combined = ByteArray(mergedSettingsInfoMessage!!.size + nextSettingsByteArray.size)
                System.arraycopy(mergedSettingsInfoMessage!!, 0, combined, 0, mergedSettingsInfoMessage!!.size)
                System.arraycopy(nextSettingsByteArray, 0, combined, mergedSettingsInfoMessage!!.size, nextSettingsByteArray.size)

                val newCopy = ByteArray(combined.size)
                System.arraycopy(combined, 0, newCopy, 0, combined.size)
                mergedSettingsInfoMessage = newCopy
            } else {
                sendMessage(mergedSettingsInfoMessage!!, "settingsInformation")
                mergedSettingsInfoMessage = null
            }
        }
    }

    override fun settingChange(settingIndex: Byte, value: Byte) {
        // Exceptions from building or sending the message are caught and printed, so a failed
        // change is not reported to the caller.
        try {
            // Cancelling first means that only the latest change's resend can still be pending.
            radarSettingChangeJob?.cancel()
            sendMessage(RadarMessageCreator.settingChange(settingIndex, value), "settingChange")

            // Detectors get the change once more after a delay; a newer change cancels the pending resend
            if (deviceType == DeviceType.DETECTOR) {
                radarSettingChangeJob = scope.launch {
                    delay(500)
                    sendMessage(RadarMessageCreator.settingChange(settingIndex, value), "settingChange")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun settingsRequest() {
        sendMessage(RadarMessageCreator.settingsRequest(), "settingsRequest")
    }

    override fun bandEnablesSet(byteArray: ByteArray) {
        sendMessage(RadarMessageCreator.bandEnablesSet(byteArray), "bandEnablesSet")
    }

    private fun bandEnablesRequest() {
        sendMessage(RadarMessageCreator.bandEnablesRequest(), "bandEnablesRequest")
    }

    private fun bandEnablesSupported() {
        sendMessage(RadarMessageCreator.bandEnablesSupported(), "bandEnablesSupported")
    }

    private fun modelInfoRequest() {
        sendMessage(RadarMessageCreator.modelInfoRequest(), "modelInfoRequest")
    }

    private fun markerEnablesRequest() {
        sendMessage(RadarMessageCreator.markerEnablesRequest(), "markerEnablesRequest")
    }

    override fun markerEnablesSet(first: Byte, second: Byte) {
        sendMessage(RadarMessageCreator.markerEnablesSet(first, second), "markerEnablesSet")
    }

    private fun statusRequest() {
        sendMessage(RadarMessageCreator.statusRequest(), "statusRequest")
    }

    private fun markerEnablesSupported() {
        sendMessage(RadarMessageCreator.markerEnablesSupported(), "markerEnablesSupported")
    }

    private fun gpsEquippedRequest() {
        sendMessage(RadarMessageCreator.gpsEquippedRequest(), "gpsEquippedRequest")
    }

    /**
     * Sent only when the display capabilities answer set bit 0x04.
     */
    fun displayClearLocation() {
        if (!isDisplayLocationSupported) return

        sendMessage(RadarMessageCreator.displayClearLocation(), "displayClearLocation")
    }

    fun displayLocation(type: Byte, distance: Int, age: Int, heading: Int, database: Int) {
        // A type of 0 is never sent. Nothing is sent at all when the detector lacks location
        // display.
        if (type.toInt() == 0) return
        if (!isDisplayLocationSupported) return


        log("displayLocation threatType $type distance(feet)  $distance level:$age heading: $heading database:$database")
        sendMessage(
            RadarMessageCreator.displayLocation(
                type,
                distance,
                age,
                heading,
                database
            ), "displayLocation"
        )

    }

    private fun versionRequest() {
        sendMessage(RadarMessageCreator.versionRequest(), "versionRequest")
    }

    private fun displayCapabilities() {
        sendMessage(RadarMessageCreator.displayCapabilities(), "displayCapabilities")
    }

    private fun displayLength() {
        sendMessage(RadarMessageCreator.displayLength(), "displayLength")
    }

    private fun modelNumberResponseAcknowledge() {
        sendMessage(
            RadarMessageCreator.modelNumberResponseAcknowledge(),
            "modelNumberResponseAcknowledge"
        )
    }

    fun mute(mute: Boolean) {
        sendMessage(RadarMessageCreator.mute(mute), "mute")
    }

    private fun updateApprovalAcknowledge() {
        sendMessage(RadarMessageCreator.updateApprovalAcknowledge(), "updateApprovalAcknowledge")
    }

    private fun updateApprovalDecline() {
        sendMessage(RadarMessageCreator.updateApprovalDecline(), "updateApprovalDecline")
    }

    /**
     * UNLOCK: -> A3
     */
    internal fun bluetoothProtocolUnlockRequest() {
        log("UNLOCK: -> A3")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockRequest(),
            "bluetoothProtocolUnlockRequest"
        )
    }

    /**
     * UNLOCK: -> A5
     */
    private fun bluetoothProtocolUnlockStatus(status: Byte) {
        log("UNLOCK: -> A5")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockStatus(status),
            "bluetoothProtocolUnlockStatus"
        )
    }

    /**
     * UNLOCK: -> A4
     */
    private fun bluetoothProtocolUnlockResponse(byteArrayOfA4: ByteArray) {
        log("UNLOCK: -> A4")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockResponse(byteArrayOfA4),
            "bluetoothProtocolUnlockResponse"
        )
    }

    /**
     * Only devices with the Escort service receive speed limit updates; for other devices the call
     * does nothing.
     */
    fun sendSpeedLimitUpdate(speed: ByteArray) {
        if (isEscortDevice()) {
            val message = speed.contentToString()
            log("RA sendSpeedLimitUpdate$message")
            sendMessage(RadarMessageCreator.sendSpeedLimitUpdate(speed), "sendSpeedLimitUpdate")
        }
    }

    /**
     * Set from the GPS equipped response, where any nonzero byte means true, and cleared together
     * with the detector state.
     */
    private var isGpsEquipped = false

    fun sendCurrentSpeedData(speed: ByteArray) {
        sendMessage(RadarMessageCreator.sendCurrentSpeedData(speed), "sendCurrentSpeedData")
    }

    private fun sendOverSpeedLimitUpdate(overSpeed: Byte) {
        sendMessage(RadarMessageCreator.sendOverSpeedLimitUpdate(overSpeed), "sendOverSpeedLimitUpdate")
    }

    /**
     * Sends the next requests that the detector state still lacks, and returns true only when
     * nothing had to be sent. While the model is unknown, only the model request goes out. For
     * detectors and combos the settings request comes next, followed by up to four individual
     * settings information requests per call. Most of the remaining requests wait for the settings
     * response, but display capabilities are requested from every device type.
     */
    internal fun initRadarDetectorState(): Boolean {
        log("RD State: initRadarDetectorState")
        var ready = true
        if (mRadarModel == null) {
            modelInfoRequest()
            log("RD State: modelInfoRequest")
            return false
        } else {
            run {
                if (!isDetectorOrCombo()) return@run

                if (!isSettingsRequested) {
                    settingsRequest()
                    log("RD State: settingsRequest")
                    ready = false
                    isIndividualSettingsRequested = false
                    return@run
                }
                if (isIndividualSettingsRequested) return@run
                isIndividualSettingsRequested = true
                run {
                    var k = 0
                    // Worked example: with six supported settings not yet marked isdetectorsent,
                    // one call queues four through settingsInformation and stops at the k check.
                    // isIndividualSettingsRequested stays false, so the next call runs the loop
                    // again. A call that finds nothing left leaves it true, and later calls skip
                    // the loop.
                    for (settingName in rsm.settings) {
                        if (k >= 4) return@run
                        if (settingName == null) continue
                        // Unsupported settings are marked as sent, so later passes neither request
                        // them nor count them toward the limit of four.
                        if (!settingName.supported) {
                            settingName.isdetectorsent = true
                            continue
                        }
                        if (settingName.isdetectorsent) continue
                        isIndividualSettingsRequested = false
                        k++
                        log("RD State: SettingName ${settingName.type} Value ${(settingName.type?.reqvalue ?: "-")} Supported ${settingName.supported}")

                        settingName.type?.let { settingsInformation(it.reqvalue) }
                        ready = false
                    }
                }
            }
        }

        log("RD State: after settings")

        // This request and most of the following ones require isSettingsRequested, so they are
        // first sent on the pass after the settings response has arrived.
        if (!isGpsEquippedRequested && isSettingsRequested && isDetectorOrCombo()) {
            gpsEquippedRequest()
            log("RD State: gpsEquippedRequest")
            ready = false
        }

        if (!isVersionRequested && isSettingsRequested && isDetectorOrCombo()) {
            versionRequest()
            log("RD State: versionRequest")
            ready = false
        }

        if (!isDisplayCapabilitiesRequested) {
            displayCapabilities()
            log("RD State: displayCapabilities")
            ready = false
        }

        if (!isDisplayLengthRequested && isSettingsRequested && isDetectorOrCombo()) {
            displayLength()
            log("RD State: displayLength")
            ready = false
        }

        if (!isRadarDisableEnableRequested && isSettingsRequested && isDetectorOrCombo()) {
            radarEnableDisableSupported()
            log("RD State: radarEnableDisableSupported")
            ready = false
        }

        if (!isBandEnablesSupportedRequested && isSettingsRequested && isDetectorOrCombo()) {
            bandEnablesSupported()
            log("RD State: bandEnablesSupported")
            ready = false
        }

        // Unlike the requests around it, marker enables support does not wait for the settings
        // response.
        if (!isMarkerEnablesSupportedRequested && isDetectorOrCombo()) {
            markerEnablesSupported()
            log("RD State: markerEnablesSupported")
            ready = false
        }

        if (!isBandEnablesRequested && isSettingsRequested && isDetectorOrCombo()) {
            bandEnablesRequest()
            log("RD State: bandEnablesRequest")
            ready = false
        }

        if (!isMarkerEnablesRequested && isSettingsRequested && isDetectorOrCombo()) {
            markerEnablesRequest()
            log("RD State: markerEnablesRequest")
            ready = false
        }

        return ready
    }

    private fun processSettingInfoResponse(rr: RadarResponse) {
        // The parser hands on the whole frame; the processor reads the answered setting's id (raw[3]).
        SettingInfoResponseProcessor.processSettingInfoResponse(
            rsm, RadarResponse(rr.responseCode, (rr.responseObject as ByteArray)[3])
        )
    }

    /**
     * Response codes are signed bytes compared as Int, so a response byte 0x82 arrives here as
     * -126. The method returns the updated latch.
     */
    private fun responseCodeSwitchCase(msg: ByteArray, rr: RadarResponse, latch: Boolean): Boolean {
        log("ResponseCodeSwitchCase: " + rr.responseCode)
        var latch0 = latch

        // Unlock and status responses are handled even before the unlock protocol has completed.
        if (mRadarStatus != null && isUnlockProtocolCompletedApplication && isUnlockProtocolCompletedRadarDetector
            || rr.responseCode.toInt() == -95 || rr.responseCode.toInt() == -93
            || rr.responseCode.toInt() == -94 || rr.responseCode.toInt() == -103) {

            // Worked example: before the first status response mRadarStatus is null, so an alert
            // frame is dropped here, while a -103 status frame is still handled.
            when (rr.responseCode.toInt()) {
                -126, -87 -> {
                    if (rr.responseObject == null) {
                        if (latch0) {
                            log("Latch opened")
                            latch0 = false
                        }
                        radarResponseAlertsNotAvailable()
                    } else {
                        latch0 = true
                        radarResponseAlertsAvailable(rr)
                    }
                }

                -107 -> {
                    log("MODEL_INFO_RESPONSE")
                    radarResponseModelInfoResponse(rr)
                }

                -118 -> {
                    radarResponseSettingResponse()
                    log("SETTINGS_RESPONSE")
                    // The deferred receives the full raw frame. It is not cleared here, and
                    // completing a CompletableDeferred that is already complete has no effect.
                    settingsResponseDeferred?.complete(msg)
                }

                -84, -82 -> {
                    log("RADAR_OPTIONS_RESPONSE")
                    settingsResponseDeferred?.complete(msg)
                    radarOptionsDeferred?.complete(Unit)
                }

                -88 -> {
                    radarResponseDisplayCapabilities(rr)
                }

                -16 -> {
                    log("" + rr.responseCode)
                    // For an unsupported-request answer, the object is the code of the request the
                    // detector rejected. A rejected display capabilities or enable/disable request
                    // is recorded as answered, using default values.
                    val request = rr.responseObject as Byte
                    radarResponseUnsupportedRequest(rr)

                    if (request == RadarRequest.DISPLAY_CAPABILITIES.value()) {
                        radarResponseDisplayCapabilities(null)

                    } else if (request == RadarRequest.DISABLE_ENABLE_RADAR.value()) {
                        // Handle ENABLE/DISABLE Request not supported by radar detector
                        radarResponseEnableDisableSupportResponse(null)

                    }
                }

                -127 -> radarResponseGpsEquippedResponse(rr)
                -123 -> radarResponseDisplayLengthResponse(rr)
                -116 -> radarResponseBandEnablesResponse()
                -113 -> radarResponseBandEnablesSupportedResponse()
                -105 -> radarResponseMarkerEnablesResponse()
                -101 -> radarResponseMarkerEnablesSupportedResponse()
                -110 -> {
                    isVersionRequested = true
                    // Items that are not FirmwareVersion are filtered out, and an object that is
                    // not a list gives null.
                    deviceInfo.firmwareVersionsDetector = (rr.responseObject as? List<*>)?.filterIsInstance<FirmwareVersion>()
                    otaVersionCallback?.onOTAVersionRead(this)
                    log("VERSION_RESPONSE")
                    return latch0
                }

                -103 -> {
                    radarResponseStatusResponse(rr)
                }

                -99 -> radarResponseModelNumberRequest()

                -90 -> radarResponseSpeedInformationRequest(rr)

                -89 -> initOverSpeed()

                -96 -> {
                    radarResponseUpdateApproval(rr)
                    return latch0
                }

                -95 -> {
                    log("UNLOCK: <- A1")
                    radarResponseBTProtocolUnlockRequest(msg)
                    log("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_REQUEST")
                }

                -93 -> {
                    log("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_STATUS")
                    log("UNLOCK: <- A3")
                    radarResponseBTProtocolUnlockStatus(rr)
                }

                -94 -> {
                    log("RECIVED BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE")
                    log("UNLOCK: <- A2")
                    radarResponseBTProtocolUnlockResponse(rr)
                }

                -91 -> radarResponseBTSerialNumberResponse(rr)

                -100 -> {}
                -85 -> radarResponseEnableDisableSupportResponse(rr)
                -117 -> {
                    processSettingInfoResponse(rr)
                }

                else -> log("RADAR RESPONSE " + rr.responseCode)
            }
        }

        return latch0
    }

    private fun responseCodeSwitchCaseTurnByTurn(rr: RadarResponse, latch: Boolean): Boolean {
        log("BTMESSAGE responseCodeSwitchCase" + rr.responseCode)

        when (rr.responseCode.toInt()) {
            1 -> {
                turnByTurnResponseDeviceSupported(rr)
            }

            2 -> {
                turnByTurnResponseSupportedManeuver()
            }

            else -> log("RADAR RESPONSE " + rr.responseCode)
        }

        return latch
    }

    /**
     * The detector's model number request is acknowledged, and this also ends the unlock retries.
     */
    private fun radarResponseModelNumberRequest() {
        modelNumberResponseAcknowledge()
        cancelUnlockTimer()
    }

    private fun radarResponseStatusResponse(rr: RadarResponse) {
        val tempRadarStatus = rr.responseObject as RadarStatus
        log("radarResponseStatusResp " + tempRadarStatus.status)
        // True when the movement bits of the detector status are unchanged.
        val isChangeInMovement = when {
                 // Worked example: a stored status of 0x01 and a new status of 0x05 share the low
                 // bits 01, so nothing is reset and only mute (bit 0x04) is reported as on. A new
                 // status of 0x03 differs in those bits, so it is stored, the state is cleared
                 // and, because the bits equal 3, the state timer starts.
                 mRadarStatus != null -> (mRadarStatus!!.status.toInt() and 0x03) == (tempRadarStatus.status.toInt() and 0x03)
                 else -> false
        }

        // If the movement state changed, clears radar detector state and initializes it.
        if (!isChangeInMovement) {
            // mRadarStatus is replaced only when the movement bits change, so a change in the mute
            // bit alone leaves the stored status as it was.
            mRadarStatus = tempRadarStatus
            clearRadarDetectorState()
            if ((tempRadarStatus.status.toInt() and 0x03) == 3)
                startInitRadarDetectorStateTimer()
        }

        // used to determine whether the user has muted the radar detector
        val isMuted = (tempRadarStatus.status.toInt() and 0x04) == 4

        radarEventsCallback?.updateMuteState(isMuted)
    }

    /**
     * The brand and model reported by the detector only fill deviceInfo fields that are still
     * null.
     */
    private fun radarResponseModelInfoResponse(rr: RadarResponse) {
        mRadarModel = rr.responseObject as RadarModel
        if (deviceInfo.manufacture == null) {
            deviceInfo.manufacture = mRadarModel?.brand?.toAcceptableString()
        }
        if (deviceInfo.modelNumber == null) {
            deviceInfo.modelNumber = mRadarModel?.model?.toAcceptableString()
        }
    }

    private fun radarResponseMarkerEnablesSupportedResponse() {
        isMarkerEnablesSupportedRequested = true
    }

    private fun radarResponseMarkerEnablesResponse() {
        isMarkerEnablesRequested = true
    }

    private fun radarResponseBandEnablesSupportedResponse() {
        isBandEnablesSupportedRequested = true
    }

    private fun radarResponseBandEnablesResponse() {
        isBandEnablesRequested = true
    }

    /**
     * Only a rejected unlock status request matters here. It treats both unlock halves as done,
     * asks for the status and starts the state timer.
     */
    private fun radarResponseUnsupportedRequest(rr: RadarResponse) {
        val BLUETOOTH_PROTOCOL_UNLOCK_STATUS = -93
        if ((rr.responseObject as Byte).toInt() == BLUETOOTH_PROTOCOL_UNLOCK_STATUS) {
            isUnlockProtocolCompletedRadarDetector = true
            isUnlockProtocolCompletedApplication = true
            statusRequest()
            startInitRadarDetectorStateTimer()
        }
    }

    private fun radarResponseBTSerialNumberResponse(rr: RadarResponse) {
        deviceInfo.serialNumber = rr.responseObject as? String
    }

    /**
     * Only a true result sends unlock status 0 and completes the application half. A false result
     * is ignored, and a running unlock timer keeps resending its request.
     */
    private fun radarResponseBTProtocolUnlockResponse(rr: RadarResponse) {
        if (rr.responseObject as Boolean) {
            bluetoothProtocolUnlockStatus(0x00.toByte())
            isUnlockProtocolCompletedApplication = true
            log("isUnlockProtocolCompletedApplication = true;")
        }
    }

    /**
     * Status 0 completes the detector half; statuses 1 and 2 are only logged and change no state.
     */
    private fun radarResponseBTProtocolUnlockStatus(rr: RadarResponse) {
        val status = (rr.responseObject as Byte).toInt()
        if (status == 0x00) {
            isUnlockProtocolCompletedRadarDetector = true
            log("radarResponseBTProtocolUnlockStatus startUnlockProtocolTimer()")
        } else if (status == 0x01) {
            log("Locked")
        } else if (status == 0x02) {
            log("Unlock Attempts Exheeded")
        }
    }

    /**
     * The whole request frame is passed on to the response builder.
     */
    private fun radarResponseBTProtocolUnlockRequest(msg: ByteArray) {
        isUnlockProtocolCompletedRadarDetector = false
        bluetoothProtocolUnlockResponse(msg)
    }

    /**
     * Every approval request is acknowledged. A null object also sends a decline after the
     * acknowledgement.
     */
    private fun radarResponseUpdateApproval(rr: RadarResponse) {
        updateApprovalAcknowledge()
        cancelUnlockTimer()

        if (rr.responseObject == null) updateApprovalDecline()
    }

    /**
     * Worked example: 0x07 gives 3 and 0x04 gives 0.
     */
    private fun radarResponseSpeedInformationRequest(rr: RadarResponse) {
        receivedSpeedReq = (rr.responseObject as Byte).toInt() and 0x03
    }

    /**
     * The flag set here unblocks most requests in initRadarDetectorState and part of the wait in
     * getSettings.
     */
    private fun radarResponseSettingResponse() {
        settings.tryEmit(DetectorUtility.getDetectorSettings(this))
        isSettingsRequested = true
    }

    /**
     * Without a response object the capabilities default to 3. Worked example: 3 and 0x04 gives 0,
     * so location display stays off, while a reported 0x05 turns it on.
     */
    private fun radarResponseDisplayCapabilities(rr: RadarResponse?) {
        val displayCapabilities = when {
            rr != null -> rr.responseObject as Byte
            else -> 3
        }
        isDisplayLocationSupported = (displayCapabilities.toInt() and 0x04) == 4
        isDisplayCapabilitiesRequested = true
        log(" isDisplayLocationSupported:$isDisplayLocationSupported")
    }

    /**
     * Only marks the answer as received; the reported length is not stored here.
     */
    private fun radarResponseDisplayLengthResponse(rr: RadarResponse) {
        isDisplayLengthRequested = true
    }

    /**
     * Locked-out alerts in bands 4 and 5 have their lockout cleared before they are passed on.
     * Every alert is sent with the model name, or with an empty string when the model is unknown.
     */
    private fun radarResponseAlertsAvailable(rr: RadarResponse) {
        for (ra in rr.responseObject as List<RadarAlert>) {
            log("RADAR_ALERT: band=" + ra.band +
                    ", ss=" + ra.signalStrength + "(ss_rear=" + ra.signalStrengthRear +
                    ", freq=" + ra.frequency +
                    ", lock=" + ra.isLockedOut)

            if (ra.isLockedOut && (ra.band.toInt() == 4 || ra.band.toInt() == 5)) ra.clearLockout()
            log(" ra.frequency  RESPONSE " + ra.frequency + " Alerttype " + ra.band)

            radarEventsCallback?.sendAlert(ra, mRadarModel?.model.orEmpty())
        }
    }

    private fun radarResponseAlertsNotAvailable() {
        log("radarResponseAlertsNotAvailable")
        radarEventsCallback?.clearAlert()
    }

    private fun radarResponseGpsEquippedResponse(rr: RadarResponse) {
        isGpsEquipped = (rr.responseObject as Byte).toInt() != 0
        log("isGpsEquipped $isGpsEquipped")
        isGpsEquippedRequested = true
    }

    /**
     * Reads bytes 7 to 9, so the frame must be at least 10 bytes long. ETA and lane support can
     * only turn true here, and disconnectedTurnByTurnByTurn does not reset them.
     */
    private fun turnByTurnResponseDeviceSupported(rr: RadarResponse) {
        val tbtDeviceSupported = rr.responseObject as ByteArray

        if (tbtDeviceSupported[7] ==  0x01.toByte()) {
            turnByTurnETA = true
        }
        if (tbtDeviceSupported[8] ==  0x01.toByte()) {
            turnByTurnLane = true
        }
        maxAddressLength = tbtDeviceSupported[9].toInt()
        isTurnByTurnCapabilities = true
    }

    private fun turnByTurnResponseSupportedManeuver() {
        isManeuversSupported = true
    }

    private fun radarEnableDisableSupported() {
        sendMessage(RadarMessageCreator.radarEnableDisableSupported(), "radarEnableDisableRequest")
    }

    private fun turnByTurnCapabilitiesRequest() {
        log("Request Capabilities")
        sendMessage(RadarMessageCreator.turnByTurnCapabilitiesRequest(), "TurnByTurnSendCapabilitiesRequest", true)
    }

    private fun turnByTurnManeuverSupportRequest() {
        sendMessage(RadarMessageCreator.turnByTurnManeuverSupportRequest(), "turnByTurnManeuverSupportRequest", true)
    }

    fun turnByTurnManeuverRequest(message: ByteArray) {
        sendMessage(message, "TurnByTurnSendManeuverRequest", true)
    }

    fun setTurnByTurnCancelRequest() {
        sendMessage(RadarMessageCreator.setTurnByTurnCancelRequest(), "setTurnByTurnCancelRequest", true)
    }

    /**
     * Resets the detector handshake so that initRadarDetectorState starts again with the model
     * request; the settings held in rsm are reset as well.
     */
    private fun clearRadarDetectorState() {
        log("clearRadarDetectorState clearRadarDetectorState()")
        rsm.initializeAllSettings()
        rsm.clearSettings()
        isGpsEquippedRequested = false
        isGpsEquipped = false
        isDisplayLengthRequested = false
        isDisplayCapabilitiesRequested = false
        isSettingsRequested = false
        isBandEnablesRequested = false
        isBandEnablesSupportedRequested = false
        isRadarDisableEnableRequested = false
        isEnableDisableSupported = false
        isMarkerEnablesRequested = false
        isMarkerEnablesSupportedRequested = false
        mRadarModel = null
        isVersionRequested = false
    }

    /**
     * Worked example: 0x03 contains bit 0x02 and gives true, while a null response from an
     * unsupported request counts as 0 and gives false. In both cases the request is marked as
     * answered.
     */
    private fun radarResponseEnableDisableSupportResponse(rr: RadarResponse?) {
        isEnableDisableSupported =
            ((rr?.responseObject as? Byte ?: 0x00) and 0x02) == 0x02.toByte()
        isRadarDisableEnableRequested = true
    }

    /**
     * Synchronized on the device, so all chunk writes of one message are issued before another
     * message starts. Turn-by-turn messages longer than 16 bytes go out in 20-byte chunks; all
     * other messages use 16-byte chunks through writeRXCharacteristic.
     */
    @Synchronized private fun sendMessage(message: ByteArray, testLog: String, isTurnByTurn:Boolean = false) {
        log("$testLog message = ${String(message)}")
        if(isTurnByTurn && message.size > 16){
            writeRXCharacteristicTurnByTurn(message)
        }else{
            writeRXCharacteristic(message, isTurnByTurn)
        }

    }

    /**
     * The type byte is at index 4, so a packet must be at least 5 bytes long. Types other than 1
     * and 2 become code -1, which handleMessageTbt drops.
     */
    private fun parseTurnByTurnPacket(packet:ByteArray) :RadarResponse{
        val type = packet[4]
        if (type != 0x82.toByte()) {
            log("parsePacket parsePacket ${type.toInt()}")
        }
        return when(type){
            0x01.toByte() ->{
                RadarResponse(0x01.toByte(), packet)
            }
            0x02.toByte() ->{
                RadarResponse(0x02.toByte(), packet)
            }
            else -> {
                RadarResponse(-1, "NOT_IMPLEMENTED_RESPONSE_ERROR")
            }
        }
    }

    override fun getBlePreference(btPref: BtPreference) {
        getBlePreference(btPref.toByteArray())
    }

    /**
     * The write runs in its own coroutine, and this method returns at once. Only a successful
     * write is reported to bleSettingHandler, together with the bytes that were written.
     */
    override fun getBlePreference(valueToWrite: ByteArray) {
        scope.launch {
            val res = this@DSDevice.writeWithResult(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                valueToWrite
            )
            if(res is BtWriteResult.Success){
                bleSettingHandler.onValuesWrite(valueToWrite)
            }
        }
    }

    /**
     * The chunk size follows deviceMtu. All SSID chunks are written before the password chunks,
     * and each write is awaited. wifiSsid is updated even if one of the writes failed.
     */
    suspend fun setupStationMode(ssid:String?, password: String?) {
        val ssidWriteHexArray = ssid.orEmpty().generateWriteHexArray(deviceMtu)
        val passwordWriteHexArray = password.orEmpty().generateWriteHexArray(deviceMtu)
        // send ssid
        for (value in ssidWriteHexArray) {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID, value)
        }
        // send password
        for (value in passwordWriteHexArray) {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD, value)
        }
        wifiSsid = ssid
    }

    // return true if device is an escort device.
    private fun isEscortDevice(): Boolean {
        return gatt?.getService(BtUuid.UUID_SERVICE_ESCORT.toUuid()) != null
    }

    // return true if device is a cobra radar device.
    private fun isCobraRadarDevice(): Boolean {
        return gatt?.getService(BtUuid.UUID_SERVICE_COBRA_IRADAR.toUuid()) != null
    }

    /**
     * Frames start at 0xF5 and run to the next 0xF5 or to the end of the buffer. Bytes before the
     * first 0xF5 are skipped, and any 0xF5 inside a payload starts a new frame. Worked example: 00
     * F5 01 02 F5 03 04 gives the frames F5 01 02 and F5 03 04. A final frame with fewer than 3
     * bytes from its start is not handled.
     */
    private fun readBLE(readBuffer: ByteArray, length: Int) {
        // 0xF5 - Start of escort packet
        var startIndex = 0
        // seek to Serial Display Message type
        while (startIndex < length) {
            if (readBuffer[startIndex] != 0xF5.toByte()) {
                startIndex++
            } else {
                break
            }
        }
        var endIndex = startIndex + 1
        // read a packet until it gets to another start of an Escort packet.
        while (length - startIndex >= 3) {
            // seek to the start of the next packet
            while (endIndex < length) {
                if (readBuffer[endIndex] != 0xF5.toByte()) {
                    endIndex++
                } else {
                    break
                }
            }
            val packetSize = endIndex - startIndex// size of current packet
            val packet = ByteArray(packetSize)
            for (i in 0 until packetSize) packet[i] = readBuffer[startIndex + i]
            handleMessageRead(packet)
            startIndex = endIndex
            endIndex = startIndex + 1
        }

    }

    /**
     * Uses the same framing as readBLE, with 0xAA as the start byte and handleMessageTbt as the
     * receiver.
     */
    private fun readTurnByTurnBLE(readBuffer: ByteArray, length: Int) {
        // 0xAA - Start of turn-by-turn packet
        var startIndex = 0
        // seek to Serial Display Message type
        while (startIndex < length) {
            if (readBuffer[startIndex] != 0xAA.toByte()) {
                startIndex++
            } else {
                break
            }
        }
        var endIndex = startIndex + 1
        // read a packet until it gets to another start of a turn-by-turn packet.
        while (length - startIndex >= 3) {
            // seek to the start of the next packet
            while (endIndex < length) {
                if (readBuffer[endIndex] != 0xAA.toByte()) {
                    endIndex++
                } else {
                    break
                }
            }
            val packetSize = endIndex - startIndex// size of current packet
            val packet = ByteArray(packetSize)
            for (i in 0 until packetSize) packet[i] = readBuffer[startIndex + i]
            handleMessageTbt(packet)
            startIndex = endIndex
            endIndex = startIndex + 1
        }
    }

    /**
     * The callback is kept until the next call replaces it, and it is handed to
     * DashCameraResponseProcessor with each camera RX answer.
     */
    fun takeASnapshot(callback: SnapShotCallback){
        snapShotCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_SNAP_SHOT.toByteArray())
    }

    fun takeAFavoriteVideo(callback: FavoriteVideoCallback){
        favoriteVideoCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_FAVORITE_VIDEO.toByteArray())
    }

    fun cancelMaydayEvent(){
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_UPDATE_MAYDAY_CANCEL_APP.toByteArray())
    }

    /**
     * Worked example: 45 bytes are sent as bytes 0–19, then bytes 20–39, then the remaining 5
     * bytes. An exact multiple such as 40 bytes sends no extra chunk.
     */
    private fun writeRXCharacteristicTurnByTurn(value: ByteArray) {
        try {
            val packetsNeeded = value.size / 20
            for (i in 0 until packetsNeeded){
                turnByTurnWriteCharacteristic(value.copyOfRange(i*20, (i*20)+20))
            }
            if(value.size > packetsNeeded*20){
                turnByTurnWriteCharacteristic(value.copyOfRange(packetsNeeded*20, value.size))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without the turn-by-turn service the chunk is dropped without any error.
     */
    private fun turnByTurnWriteCharacteristic(buffer: ByteArray){
        val gatt = this.gatt
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid()) ?:
            return
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX, buffer)
    }

    /**
     * Worked example: 20 bytes go out as bytes 0–15, then bytes 16–19 followed by 12 zero bytes. A
     * 40-byte message adds a third chunk holding bytes 32–39 and 8 zero bytes. Every chunk after
     * the first is a full 16 bytes, padded with zeros.
     */
    @Synchronized fun writeRXCharacteristic(value: ByteArray, isTurnByTurn:Boolean) {
        val uuid: BtUuid =
            if(isTurnByTurn) BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX else BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX

        try {
            if (value.size <= 16) {
                // the size is 16 bytes or less; send it as is...
                writeCharacteristic(uuid, value)
            } else{
                // the size is more than 16 bytes; send it in 16 byte packets...
                val b0 = ByteArray(16);
                val b1 = ByteArray(16);
                val b2 = ByteArray(16);
                for (i in value.indices) {
                    if (i < 16) {
                        b0.set(i, value[i]);
                    } else if (16 <= i && i < 32) {
                        b1.set((i- 16), value[i]);
                    } else if (32 <= i && i < 48) {
                        b2.set((i - 32), value[i]);
                    }

                }
                writeCharacteristic(uuid, b0)
                writeCharacteristic(uuid, b1)
                if(value.size > 31){
                    writeCharacteristic(uuid, b2)
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /*
     * old code
     * */
    @Deprecated("old code")
    private fun parseEscortPackets(characteristic: BluetoothGattCharacteristic) {
        // Long messages arrive as several notifications and are collected until a gap appears. A
        // notification arriving within 25 ms of the previous part is appended. The first one after
        // a gap of 25 ms or more flushes the collected bytes through readBLE and is then judged on
        // its own. Worked example: parts at 0, 10 and 60 ms, with 0x14 in byte 1 of the first,
        // form one message of parts one and two, handled when the third part arrives.
        try {
            bleBuffer = characteristic.value
            bytes = bleBuffer.size
            if (bleBuffer[0] == 1.toByte()) fromCharChanged = true
            if (isOver20Bytes && System.currentTimeMillis() - timeOfReadingOver20Bytes < 25) {
                //message is still going on!
                try {
                    outputStreamOver20Bytes?.write(bleBuffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                timeOfReadingOver20Bytes = System.currentTimeMillis()
                return  //get out, we are done here!
            }
            if (isOver20Bytes && System.currentTimeMillis() - timeOfReadingOver20Bytes >= 25) {
//parse the previous packet
                val buffer = outputStreamOver20Bytes!!.toByteArray()
                isOver20Bytes = false
                readBLE(buffer, buffer.size)
            }
            try {
                if (bleBuffer[1] >= 0x12) {    // a length of 18 or more means the message continues in following notifications
                    isOver20Bytes = true
                    outputStreamOver20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOver20Bytes?.write(bleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingOver20Bytes = System.currentTimeMillis()
                    return
                } else if (bleBuffer[1] <= 0x12 && bleBuffer.size >= 18) {
                    // A notification of 18 bytes or more also starts collection even when its
                    // length byte is small. Byte 1 is signed, so a value of 0x80 or above is
                    // negative and fails the first test.
                    isOver20Bytes = true
                    outputStreamOver20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOver20Bytes?.write(bleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingOver20Bytes = System.currentTimeMillis()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A short notification that is not part of a long message is split and handled at
            // once.
            readBLE(bleBuffer, bytes)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    @Deprecated("old code")
    private fun parseTurnByTurnPackets(characteristic: BluetoothGattCharacteristic) {
        // Uses the same reassembly as parseEscortPackets, with its own state fields and 0xAA
        // framing.
        try {
            turnByTurnBleBuffer = characteristic.value
            turnByTurnBytes = turnByTurnBleBuffer.size
            if (turnByTurnBleBuffer[0] == 1.toByte()) turnByTurnFromCharChanged = true
            if (isOver20TurnByTurnBytes && System.currentTimeMillis() - timeOfReadingTurnByTurnOver20Bytes < 25) {
                //message is still going on!
                try {
                    outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                return  //get out, we are done here!
            }
            if (isOver20TurnByTurnBytes && System.currentTimeMillis() - timeOfReadingTurnByTurnOver20Bytes >= 25) {
//parse the previous packet
                val buffer = outputStreamOverTurnByTurn20Bytes!!.toByteArray()
                isOver20TurnByTurnBytes = false
                readTurnByTurnBLE(buffer, buffer.size)
            }
            try {
                if (turnByTurnBleBuffer[1] >= 0x12) {    // a length of 18 or more means the message continues in following notifications
                    isOver20TurnByTurnBytes = true
                    outputStreamOverTurnByTurn20Bytes = ByteArrayOutputStream()
                    try {
                        log("UART isOver20Bytes  >= 18")
                        outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                    return
                } else if (turnByTurnBleBuffer[1] <= 0x12 && turnByTurnBleBuffer.size >= 18) {
                    log("UART isOver20TurnByTurnBytes  <= 18")
                    isOver20TurnByTurnBytes = true
                    outputStreamOverTurnByTurn20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            readTurnByTurnBLE(turnByTurnBleBuffer, turnByTurnBytes)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * True only when every station-mode characteristic was discovered.
     */
    private fun isStationModeSupport(): Boolean {
        val supportedUUIDs = BtUuid.stationModeUuids
        return supportedUUIDs.all { btUuid -> characteristics.any { it.uuid == btUuid.toUuid() } }
    }

    /**
     * Station mode support is always required. Combos and detectors then qualify by type, and
     * other device types qualify only through their serial number.
     */
    fun isHotSpotEnabled(): Boolean {
        return isStationModeSupport() && (deviceType == DeviceType.COMBO ||
                deviceType == DeviceType.DETECTOR ||
                shouldHaveHotSpot())
    }

    private fun shouldHaveHotSpot(): Boolean {
        // Without a serial number there is no hotspot. The serial must have at least three
        // characters for the substring call.
        val sn = deviceInfo.serialNumber ?: return false

        //check the second and third digit of the serial number, if it's not SC, then has hot spot capability
        return !BtConstants.SC_SN_PREFIX.contains(sn.substring(1, 3).uppercase())
    }

    // builds the list of supported modes from the mode bitmask reported by the device
    private fun setSupportedWifiModes(supportedValues: Byte) {
        // A mode is supported when all bits of its mask are set in the byte. The default is OFF
        // when OFF is supported, and otherwise STATION_MODE, even if that mode's bits are absent.
        val supportedModes = mutableListOf<WifiMode>()
        for (wifiMode in WifiMode.values()) {
            if ((wifiMode.mask.toByte() and supportedValues) == wifiMode.mask.toByte()) supportedModes.add(wifiMode)
        }
        deviceInfo.defaultWifiMode =
            if (supportedModes.contains(WifiMode.OFF)) WifiMode.OFF else WifiMode.STATION_MODE
        deviceInfo.supportedWifiModes = supportedModes
    }

    /**
     * Matches the UUID's string form against the BtUuid values; characteristics not listed here
     * are ignored.
     */
    private fun handleOnChangeCharacteristic(characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid.toString()) {

            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.value -> {
                // The bytes go through TransportMessage first. Only a message that is built
                // successfully reaches DashCameraResponseProcessor, along with the current
                // callbacks and flows.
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
                    // A byte that parseValue does not recognise leaves currentWifiMode unchanged.
                    WifiMode.parseValue(characteristic.value[0].toInt())?.let { enum ->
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
                // Only a one-byte value is used: 1 sets stationModeStatus to true and any other
                // byte sets it to false.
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
                // Stores the parsed status so that checkUserStatusNew can fall back on it.
                dsUserStatus = WifiUserStatus.parseValue(characteristic.value[0].toInt())
                log("Drive Smarter User Status = $dsUserStatus")
            }
        }
    }

    private fun readTransportResponse(bytes: ByteArray, callback: ProtocolResponseReadCallback) {
        TransportMessage.build(bytes, DSDeviceReadTransportResponseCallback(callback))
    }


    /**
     * waitOnboardingDataJob is not checked, so a connected device set up through connectOnboarding
     * alone also counts as ready.
     */
    fun isReady(): Boolean {
        return connectionState == DeviceConnectionState.CONNECTED && waitDeviceReadyJob == null
    }

    /**
     * Requests each gallery model in turn, and each request waits up to the default timeout of
     * waitForResultWithTimeout.
     */
    suspend fun getDataForGallery() {
        WriteForDashRxResultModel.galleryModels.forEach { model ->
            waitForResultWithTimeout { writeForDashRxResult(model) }
        }
    }

    /**
     * Unlike the read and write helpers, this wait can be cancelled, so a cancelled caller does
     * not stay suspended.
     */
    internal suspend fun writeForDashRxResult(model: WriteForDashRxResultModel) {
        // resumed by the registered callback once the device answers on the dash RX characteristic
        suspendCancellableCoroutine<Unit> { continuation ->
            writeForDashRxCallbacks.add(DSDeviceWriteForDashRxResultCallback(model, this, continuation))
            writeCharacteristic(model.btUuid, model.value)
        }
    }

    /**
     * Both writes go through getBlePreference, which launches a separate coroutine for each call.
     * The date write therefore does not wait for the automatic-time write to be confirmed.
     */
    private fun setCurrentDateTimeToDevice() {
        getBlePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_DISABLE)
        val command = Command.DATE_TIME_SET.value + BtUtils.getCurrentTimeAsString()

        getBlePreference(TransportMessage.generateTransportMessage(command))
    }

    fun hasCapabilityGPS(): Boolean = deviceInfo.deviceCapabilities?.contains(
        PropDeviceCapabilities.DeviceCapability.GPS
    ) ?: false

    fun getSsid(): String? = wifiCredentials?.ssid?.trim()

    /**
     * A one-byte value carries only the current mode and produces a fixed supported list with
     * STATION_MODE as the default. A longer value also carries the supported-mode mask in byte 1.
     * A failed read changes nothing.
     */
    private suspend fun checkWifiModeNew() {
        when (val wifiMode = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE)) {
            is BtReadResult.Success -> {
                if (wifiMode.data.isNotEmpty()) {
                    log("Wifi: StationMode WIFI_MODE: ${BtUtils.bytesToHex(wifiMode.data)}")
                    if (wifiMode.data.size == 1) {
                        deviceInfo.supportedWifiModes = listOf(
                            WifiMode.ACCESS_POINT_MODE_5GHZ,
                            WifiMode.STATION_MODE
                        )
                        deviceInfo.defaultWifiMode = WifiMode.STATION_MODE
                    } else {
                        setSupportedWifiModes(wifiMode.data[1])
                    }
                    WifiMode.parseValue(wifiMode.data[0].toInt())?.let { enum ->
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
        val ssidCredentials = wifiCredentials ?: return
        val charUuid = BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD
        val password = ssidCredentials.password.generateWriteHexArray().last()
        val result = writeWithResult(charUuid, password)
        log("Wifi: WRITE UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD = $result")
    }

    /**
     * Nothing is written when the default mode is unknown or is already the current mode.
     */
    suspend fun setDefaultWifiMode() {
        val defaultWifiMode = deviceInfo.defaultWifiMode
        if (defaultWifiMode != null) {
            if (defaultWifiMode != deviceInfo.currentWifiMode) {
                changeWifiModeNew(defaultWifiMode)
            }
        }
    }

    /**
     * After a successful write, polls every 2 s with no limit until currentWifiMode matches. That
     * field is updated by checkWifiModeNew or by the Wi-Fi mode notification. A failed write
     * returns at once.
     */
    suspend fun changeWifiModeNew(wifiMode: WifiMode) {
        log("Wifi: changeWifiModeTo: ${wifiMode.name}")
        if (writeWithResult(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE,
                byteArrayOf(wifiMode.value.toByte())
            ) is BtWriteResult.Success
        ) {
            // Poll until the device reports the requested mode
            while (true) {
                if (deviceInfo.currentWifiMode == wifiMode) break
                delay(2000)
                checkWifiModeNew()
            }
            log("Wifi: changeWifiModeTo: ${wifiMode.name} SUCCESS")
        }
    }

    /**
     * NUL bytes are stripped from the result. On a failed read, the cached SSID is returned, or an
     * empty string if there is none.
     */
    suspend fun readStationModeSSIDNew(): String {
        val res = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID)
        if (res is BtReadResult.Success) {
            val ssid = String(res.data, Charsets.UTF_8).replace("\u0000", "");
            log("Wifi: WIFI_STATION_MODE_SSID: $ssid")
            return ssid
        }
        return wifiSsid ?: ""
    }

    /**
     * Returns true only for a successful one-byte read whose value is 1.
     */
    suspend fun checkStationModeStatusNew(): Boolean {
        val readRes = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS)
        if (readRes is BtReadResult.Success) {
            val value = readRes.data
            if (value.size == 1) {
                log("Wifi: StationMode Status: ${value[0].toInt()}")
                return value[0].toInt() == 1
            } else
                log("Wifi: Failed to StationMode Status: $value")
        } else
            log("Wifi: Failed to StationMode Status")
        return false
    }

    /**
     * Falls back to the last status received by notification when the read fails or the value is
     * not exactly one byte.
     */
    suspend fun checkUserStatusNew(): WifiUserStatus? {
        val readRes = readWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS)
        if (readRes is BtReadResult.Success) {
            val value = readRes.data
            if (value.size == 1) {
                log("Wifi: User Status: ${value[0].toInt()}")
                return WifiUserStatus.parseValue(value[0].toInt())
            } else
                log("Wifi: Failed to load User Status: $value")
        }
        return dsUserStatus
    }

    /**
     * Each tick sends 64 plus the callback's value, or 0 when the value is -1. Worked example: a
     * value of 5 sends 69, and a missing callback counts as 0 and sends 64. The sum is cut to a
     * byte, so a value of 70 sends 134, stored as -122.
     */
    private fun initOverSpeed() {
        overSpeedWarningJob?.cancel()
        overSpeedWarningJob = scope.launch {
            while (true) {
                val overSpeedValue = overSpeedCallback?.getOverSpeed() ?: 0
                log("Over speed value $overSpeedValue")
                if (overSpeedValue == -1)
                    sendOverSpeedLimitUpdate(0)
                else
                    sendOverSpeedLimitUpdate((64 + overSpeedValue).toByte())
                delay(4000)
            }
        }
    }

    /**
     * Detectors report the software revision from Device Information. Other devices report the
     * master processor version when it is known and that revision otherwise; a null result becomes
     * an empty string.
     */
    fun getFirmwareVersion(): String {
        return (if (deviceType == DeviceType.DETECTOR) deviceInfo.softwareRevisionNumber
        else deviceInfo.run {
            if (firmwareVersions == null) softwareRevisionNumber
            else {
                if (firmwareVersions!!.containsKey(PropVersions.ProcessorType.MASTER_VERSION)) firmwareVersions!![PropVersions.ProcessorType.MASTER_VERSION]
                else softwareRevisionNumber
            }
        }) ?: ""
    }

    /**
     * Worked example: the dash camera and Escort services together give COMBO, the dash camera
     * service alone gives CAMERA, and anything else, including a missing gatt, gives DETECTOR.
     */
    private fun getActualDeviceType(): DeviceType {
        return if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null && gatt?.getService(
                BtUuid.UUID_SERVICE_ESCORT.toUuid()
            ) != null
        ) DeviceType.COMBO
        else if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null) DeviceType.CAMERA
        else DeviceType.DETECTOR
    }

    fun log(message: String) {
    }

    val isUnlockCompleted: Boolean
        get() = unlockCompleted()

    fun hasEscortService(): Boolean = isEscortDevice()

    fun hasCobraService(): Boolean = isCobraRadarDevice()

    fun logFailure(message: String) = log(message)

    /**
     * The argument order differs from the private sendMessage, but both end in the same
     * synchronized send.
     */
    fun sendMessage(logName: String, bytes: ByteArray, rfc: Boolean) = sendMessage(bytes, logName, rfc)

    /**
     * A settings profile's sync waits on this for the detector's next settings (or radar options)
     * response frame; null when nobody waits.
     */
    private var settingsResponseDeferred: CompletableDeferred<in ByteArray>? = null
    /**
     * Set by syncRadarOptions and completed by -84 or -82 frames.
     */
    private var radarOptionsDeferred: CompletableDeferred<Unit>? = null

    override val radarSettingsModel: RadarSettingsManager
        get() = rsm

    /**
     * Passing null stops settings and radar options frames from being handed on.
     */
    fun setSettingsResponseDeferred(deferred: CompletableDeferred<in ByteArray>?) {
        settingsResponseDeferred = deferred
    }

    /**
     * Sent as a plain 4-byte detector message, not as a turn-by-turn message.
     */
    fun requestRadarOptions() {
        sendMessage("getRadarOptions", byteArrayOf(0xF5.toByte(), 2, RadarRequest.RADAR_OPTIONS_REQUEST.value(), RadarOption.ALL.value), false)
    }

    /** Asks the detector for its radar options and returns once they have arrived. */
    suspend fun syncRadarOptions() {
        // The deferred is stored before the request goes out, so a fast answer still completes it.
        // await has no timeout and ends only when an answer arrives or the caller is cancelled.
        val deferred = CompletableDeferred<Unit>()
        radarOptionsDeferred = deferred
        requestRadarOptions()
        deferred.await()
    }

    /**
     * The settings a profile is made of (settings, radar options, bands, markers), once the
     * detector has answered the settings, band enables and marker enables requests.
     */
    suspend fun getSettings(): DeviceProfileState {
        // Polls every 100 ms with no limit. The three flags are reset on disconnect or when the
        // movement state changes, which makes the wait start over.
        while (!(isSettingsRequested && isBandEnablesRequested && isMarkerEnablesRequested)) {
            delay(100L)
        }
        return DeviceProfileState(
            escortLiveSettings = rsm.settingsHex(),
            radarOptions = rsm.radarOptionsHex(),
            bands = rsm.bandEnablesHex(),
            bandsSupported = rsm.bandsSupportedHex(),
            markers = rsm.markerEnablesHex(),
            markersSupported = rsm.markersSupportedHex()
        )
    }

    /**
     * Onboarding hotspot setup: writes the station-mode credentials, then polls the user status
     * every 5 s, as the hotspot settings screen does, until the camera reports AUTHORIZED. The
     * collector's cancellation ends the poll earlier.
     */
    fun setupHotspot(hotspot: Hotspot): Flow<WifiUserStatus?> = flow {
        // Nothing runs until the flow is collected, and each new collection writes the credentials
        // again. A null status also keeps the poll going.
        setupStationMode(hotspot.ssid, hotspot.password)
        do {
            val status = checkUserStatusNew()
            emit(status)
            if (status != WifiUserStatus.AUTHORIZED) delay(5000L)
        } while (status != WifiUserStatus.AUTHORIZED)
    }

    /**
     * Live view runs over the camera's access point; stopping it returns the Wi-Fi to the
     * device's default mode, as the gallery does when it leaves the camera.
     */
    suspend fun stopLiveView() {
        setDefaultWifiMode()
    }

    /**
     * The microphone switch ("Microphone Enable", shown as Audio) as the last settings read
     * reported it; unknown counts as not disabled.
     */
    fun isAudioDisabled(): Boolean =
        bleSettingHandler.getCurrentSettingValue("Microphone Enable") == DeviceSetitngValue.StringResource(R.string.off_toggle)

    fun enableAudio() {
        getBlePreference(BtPreference.PREF_UPDATE_MIC_ON)
    }

    /**
     * Automatic recording: the camera's "Trip Clip Recording" switch as the last settings read
     * reported it.
     */
    fun isAutoRecEnabled(): Boolean =
        bleSettingHandler.getCurrentSettingValue("Trip Clip Recording") == DeviceSetitngValue.StringResource(R.string.on_toggle)

    /**
     * Goes through bleSettingHandler instead of writing a BtPreference directly.
     */
    fun disableAutoRec() {
        bleSettingHandler.setPrefUpdate("Trip Clip Recording", false, null)
    }

    /**
     * A device that can join a hotspot (station mode) but has not been set up on one yet.
     */
    fun isSetupPending(): Boolean = isHotSpotEnabled() && !deviceInfo.stationModeStatus
}
