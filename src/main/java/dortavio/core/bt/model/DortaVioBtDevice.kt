package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import bluetooth.session.BtReadSuccess
import bluetooth.session.SecondarySessionId
import ble.FavoriteVideoCallback
import ble.IncidentCallback
import ble.OverSpeedCallback
import dortavio.core.bt.model.callback.SnapShotCallback
import ble.VersionCallback
import bluetooth.session.BluetoothCallback
import bluetooth.session.BluetoothScanListener
import app.wifi.WiFiCredentials
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.settings2.DeviceInfo
import app.settings2.ParsedResponse
import app.settings2.RadarAlert
import dortavio.core.bt.old.RadarModel
import dortavio.core.bt.old.RadarStatus
import dortavio.core.bt.old.BleSettingsDevice
import dortavio.core.bt.old.BleSettingsHandler
import app.device.props.PropVideoEventIncidentData
import app.device.props.PropWiFiFileAccessInfoData
import app.device.props.PropWiFiIPAddressData
import dortavio.core.bt.model.settings.RadarSettingsDevice
import dortavio.core.bt.model.settings.RadarSettingsManager
import app.settings4.UpdatePacket
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.command.PropDeviceCapabilities.DeviceCapability
import dortavio.core.bt.model.command.PropVersions.ProcessorType
import dortavio.core.bt.model.command.PropVideoEvent
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo.AccessProtocol
import dortavio.core.bt.model.command.PropWiFiIPAddress.IPVersion
import dortavio.core.bt.model.command.PropWifiLiveViewInfo.WiFiLiveViewProtocol
import dortavio.core.bt.model.settings.RadarOption
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.model.values.VideoEventType
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.utils.BtUtils
import dortavio.core.bt.utils.chunkBytes
import dortavio.core.bt.utils.stripNonHex
import dortavio.core.bt.utils.stripNonHexBytes
import dortavio.core.bt.utils.withTimeoutRetry
import dortavio.core.bt.utils.BtCodec
import dortavio.core.bt.utils.BtConstants
import dortavio.core.bt.utils.DebugLogger
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.bt.utils.FrameEncoder
import dortavio.core.bt.utils.PacketBuffer
import dortavio.core.bt.utils.PacketReassembler
import dortavio.core.bt.utils.RadarMessageCreator
import dortavio.core.bt.utils.RadarPacketParser
import dortavio.core.bt.utils.RadarResponseHandler
import dortavio.core.bt.utils.TransportMessageHolder
import dortavio.core.bt.model.time.toHexDate
import dortavio.core.bt.model.time.toHexTime
import java.io.UnsupportedEncodingException
import java.security.SecureRandom
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.experimental.and
import kotlin.math.sign
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Acts as both the radar-settings device and the BLE-settings device, and passes itself to the two
 * settings handlers it builds. Those handlers therefore send through this connection and read its
 * state.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalStdlibApi::class, ExperimentalTime::class)
class DortaVioBtDevice(
    device: BluetoothDevice,
    val deviceName: String,
    var deviceType: DeviceType
) : BleDeviceConnection(device), RadarSettingsDevice, BleSettingsDevice {
    /**
     * Listener slots that outside code fills in. The notification handlers call them with safe
     * calls, so an event whose slot is null is simply dropped.
     */
    var snapShotCallback: SnapShotCallback? = null
    var incidentCallback: IncidentCallback? = null
    var radarEventsCallback: BluetoothCallback? = null
    var otaVersionCallback: BluetoothScanListener? = null
    var overSpeedCallback: OverSpeedCallback? = null
    var versionCallback: VersionCallback? = null
    var favoriteVideoCallback: FavoriteVideoCallback? = null

    /**
     * Set from a 0x95 model-info response and cleared by clearRadarDetectorState. Its model string
     * is passed along with every radar alert.
     */
    var mRadarModel: RadarModel? = null
        private set
    /**
     * Replaced only when the low two status bits of a 0x99 response change. While it is null,
     * handleRadarResponse acts only on unlock and status responses.
     */
    var mRadarStatus: RadarStatus? = null
        private set
    /**
     * The two halves of the unlock exchange, both needed for isUnlockCompleted. This one drops to
     * false on 0xA1 and returns to true on an 0xA3 status of 0. The application half is set by a
     * positive 0xA2 response. configureDevice sets this one to true and the application half to
     * false before the unlock loop starts.
     */
    private var isUnlockProtocolCompletedRadarDetector = false
    private var isUnlockProtocolCompletedApplication = false

    /**
     * Saved at the start of each response handler and written back at its end. Only the 0x82/0xA9
     * alert path changes the saved copy: it becomes true after alerts arrive and false after an
     * empty alert response.
     */
    private var latch = false
    private var settingsRequested = false
    /**
     * Set to true only by a turn-by-turn response with code 2, and cleared by clearClosed.
     */
    var isManeuversSupported = false
        private set
    /**
     * Becomes true once a turn-by-turn capabilities response longer than 9 bytes arrives.
     * configureDevice polls it every second.
     */
    private var isTurnByTurnCapabilities = false
    /**
     * Taken from byte 9 of the turn-by-turn capabilities response. It stays 0 until that response
     * arrives.
     */
    var maxAddressLength = 0
        private set
    /**
     * Byte 7 of the turn-by-turn capabilities response; true only when that byte equals 1.
     */
    var turnByTurnETA = false
        private set
    /**
     * Byte 8 of the turn-by-turn capabilities response; true only when that byte equals 1.
     */
    var turnByTurnLane = false
        private set
    /**
     * Bit value 4 of the display capabilities. Both displayLocation and displayClearLocation send
     * nothing while it is false.
     */
    private var isDisplayLocationSupported = false
    var hasFwUpdates = false

    /**
     * Built with this object as its device. Settings changes made through it come back as calls to
     * bandEnablesSet, settingChange and markerEnablesSet.
     */
    override val radarSettingsModel: RadarSettingsManager = RadarSettingsManager(this)
    val bleSettingHandler: BleSettingsHandler = BleSettingsHandler(this)
    /**
     * Set to true only by an 0xA3 unlock status of 0. setModelInfo waits for it before requesting
     * radar options.
     */
    private var unlockDone = false
    /**
     * Created by outside code. It is completed with the raw bytes of an 0x8A settings response or
     * the packet of an 0xAC options response, whichever arrives first; later completions have no
     * effect.
     */
    var settingsResponseDeferred: CompletableDeferred<ByteArray>? = null

    /**
     * Low two bits of the last 0xA6 response, so it is always in 0..3 once set.
     */
    var receivedSpeedReq: Int = 1
        private set

    /**
     * Separate partial-packet buffers for radar and turn-by-turn notifications. Each keeps
     * fragments of its own stream, so fragments from one stream never mix with the other.
     */
    private val escortPacket = PacketBuffer()
    private val tbtPacket = PacketBuffer()

    /**
     * Holds the 500 ms over-speed pulse. Each new 0xA7 response cancels it and starts it again.
     */
    private var overSpeedWarningJob: Job? = null
    private var radarSettingChangeJob: Job? = null
    /**
     * Loop that sends an unlock request every second. It is cancelled by 0x9D, by 0xA0, by
     * clearClosed, and by a new configureDevice.
     */
    private var mUnlockProtocolTimer: Job? = null
    /**
     * One-shot job that sends a status request one second after it is started.
     */
    private var mInitRadarDetectorStateTimer: Job? = null

    /**
     * Filled by readDeviceInfo from the standard device-information characteristics.
     */
    var dsDeviceInfo: DSDeviceInfo? = null
        private set
    /**
     * Last known Drive Smarter user status. It is updated by notifications and reads, and
     * getWifiUserStatus returns it when a fresh read fails.
     */
    private var dsUserStatus: WifiUserStatus? = null
    /**
     * Access-point SSID and a random password built by readWifiAccount. writeAccessPointPassword
     * sends this password to the device.
     */
    var wifiCredentials: WiFiCredentials? = null
        private set
    /**
     * Last station SSID written or read. readWifiSsid falls back to it when the read fails.
     */
    private var wifiSsid: String? = null

    /**
     * Stays null until a DEVICE_CAPABILITIES frame arrives. initializeDashCamera suspends until it
     * becomes non-null.
     */
    val deviceCapabilitiesFlow = MutableStateFlow<List<DeviceCapability?>?>(null)
    val deviceInfo = DeviceInfo()
    /**
     * Accumulates dash camera RX notifications as uppercase hex text until a whole AA55…BB66 frame
     * is present.
     */
    private val transportMessageHolder = TransportMessageHolder()

    /**
     * Text snapshots of detector state that collectors read. Each response handler changes only
     * its own field through copy, so fields filled by earlier responses are kept.
     */
    private val _deviceProfileFlow =
        MutableStateFlow(DeviceProfileState(null, null, null, null, null, null))
    val deviceProfileFlow: StateFlow<DeviceProfileState> = _deviceProfileFlow.asStateFlow()
    /**
     * Detector requests that have been answered. The follow-up loop started on 0x8A skips these,
     * and because it is a set, repeated answers add nothing.
     */
    private val receivedDetectorRequests = mutableSetOf<DetectorRequest>()
    /**
     * Completed once when every radar option has its supported values. A waiting 0xAC handler then
     * refreshes the radar info.
     */
    val allRadarInfoResponsesDeferred = CompletableDeferred<Unit>()
    /**
     * These three jobs are started only while their field is null and are never set back to null
     * here, so each runs at most once for this object.
     */
    private var detectorRequestsJob: Job? = null
    private var detectorSettingsIndividuallyJob: Job? = null
    private var detectorSettingsJob: Job? = null
    /**
     * Holds either the 2-second fallback that clears radarOptions, or the wait for all option
     * info. An 0xAC response or an F0 for the options request cancels it.
     */
    private var radarOptionsWaitJob: Job? = null
    /**
     * Non-null while login or Wi-Fi configuration is running; configureDevice sets it back to null
     * when done. isDeviceReady requires it to be null.
     */
    var waitDeviceReadyJob: Job? = null
        private set
    /**
     * Non-null until the onboarding connect and device-info read finish.
     */
    var waitOnboardingDataJob: Job? = null
        private set
    private var radarOptionsInfoJob: Job? = null

    /**
     * Both flows replay their latest list and are seeded with an empty list. New collectors
     * therefore receive a value at once. tryEmit succeeds here because a fresh flow has no
     * collectors to block it.
     */
    val settings: MutableSharedFlow<List<SettingDetectorDisplay>> =
        MutableSharedFlow<List<SettingDetectorDisplay>>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply {
            tryEmit(emptyList())
        }
    override val bandSettings: MutableSharedFlow<List<SettingDetectorDisplay>> =
        MutableSharedFlow<List<SettingDetectorDisplay>>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply {
            tryEmit(emptyList())
        }
    /**
     * Detector firmware versions from 0x92 responses, also seeded with an empty list.
     */
    private val detectorFirmwareVersions: MutableSharedFlow<List<FirmwareVersion>> =
        MutableSharedFlow<List<FirmwareVersion>>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply {
            tryEmit(emptyList())
        }

    /**
     * True when every setting reports that its detector value was sent. For an empty settings list
     * all() returns true.
     */
    private val isAllDetectorsSent: Boolean
        get() = radarSettingsModel.getSettings().all { it?.isdetectorsent == true }

    /**
     * The coroutine starts UNDISPATCHED, so it runs up to its first suspension, and registers its
     * connection callback inside connectAndInitialize, before connectGatt is called. The
     * connection result therefore cannot arrive before anything is listening.
     */
    fun connectWithCredentials(context: Context, username: String, password: String) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        waitDeviceReadyJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { loginTask(username, password) }
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Same start-up order as connectWithCredentials, but it only waits for the connection and
     * reads device info, with no credentials or configuration.
     */
    fun connectOnboarding(context: Context) {
        connectionState = DeviceConnectionState.DEVICE_FOUND
        waitOnboardingDataJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { waitOnboardingTask() }
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Clearing the job at the end marks the onboarding data as available.
     */
    private suspend fun waitOnboardingTask() {
        connectAndInitialize()
        waitOnboardingDataJob = null
    }

    /**
     * Runs in this order: wait for the connection and read device info, cache the station SSID,
     * then run the full configuration with the user's credentials.
     */
    private suspend fun loginTask(
        username: String,
        password: String,
    ) {
        connectAndInitialize()
        wifiSsid = readWifiSsid()
        configureDevice(username, password)
    }

    /**
     * Unlike the connect calls, this launch is dispatched normally. It replaces
     * waitDeviceReadyJob, so isDeviceReady is false until configureDevice finishes.
     */
    fun startWifiSetup(username: String, password: String) {
        waitDeviceReadyJob = scope.launch { configureDevice(username, password) }
    }

    /**
     * With rfc true the frame goes out in 20-byte chunks on the turn-by-turn TX characteristic;
     * otherwise it goes out in 16-byte chunks on the radar TX characteristic. Both methods lock
     * this object, so the chunks of two messages are not interleaved by concurrent callers.
     */
    @Synchronized
    fun sendMessage(logName: String, bytes: ByteArray, rfc: Boolean) {
        logFailure("$logName message = ${bytes.toHexString()}")
        sendChunkedWrite(bytes, if (rfc) 20 else 16, rfc)
    }

    /**
     * Splits the frame into consecutive pieces and writes them in order. For example, 35 bytes
     * with a chunk size of 16 become writes of 16, 16 and 3 bytes. An InterruptedException stops
     * the remaining writes and is only printed.
     */
    @Synchronized
    fun sendChunkedWrite(value: ByteArray, chunkSize: Int, isTurnByTurn: Boolean) {
        try {
            val chunks = value.asIterable().chunked(chunkSize).map { it.toByteArray() }
            val uuid = if (isTurnByTurn) BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX else BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX

            for (chunk in chunks) {
                writeCharacteristic(uuid, chunk)
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Routes each notification by UUID. Radar UUIDs go to reassembly and then readBLE.
     * Turn-by-turn UUIDs go either to frame splitting or to reassembly. Every other UUID is
     * matched against the dash camera and Wi-Fi characteristics below.
     */
    override fun onCharacteristicChanged2(characteristic: BluetoothGattCharacteristic) {
        val uuid = characteristic.uuid.toString()

        // The whole characteristic is handed to PacketReassembler, which collects fragments in
        // escortPacket and calls readBLE with each complete packet.
        if (BtUuid.escortUuids.any {
                it.value == uuid }) {
            logFailure("onCharacteristicChanged(ESCORT): ${characteristic.uuid} : ${characteristic.value?.joinToString("-") { "%02X".format(it) }}")
            PacketReassembler.reassemblePacket(characteristic, escortPacket, ::readBLE)
        } else if (BtUuid.tbtUuids.any {
                it.value == uuid }) {
            logFailure("onCharacteristicChanged(TBT): ${characteristic.uuid} : ${characteristic.value?.joinToString("-") { "%02X".format(it) }}")
            // Check if message is complete
            var message  = ""
            // Builds the hex text of this one notification only, so the completeness check below
            // ignores anything already buffered in tbtPacket.
            for (b in characteristic.value) {
                message += "%02X".format(b)
            }

            val header = message.take(4)
            // A notification counts as complete when it starts with AA55 and contains BB66
            // anywhere in its hex text.
            val isTbtMessageComplete = header == "AA55" && message.contains("BB66")
            if (isTbtMessageComplete) {
                // A complete notification can hold several frames, so it is split at each
                // TURN_BY_TURN_START_BYTE and each frame goes to handleMessageTbt.
                PacketReassembler.splitPackets(characteristic.value, characteristic.value.size, TURN_BY_TURN_START_BYTE, ::handleMessageTbt)
            } else {
                // Anything incomplete is buffered in tbtPacket until reassembly yields a whole
                // packet.
                PacketReassembler.reassemblePacket(characteristic, tbtPacket, ::readTurnByTurnBLE)
            }
        } else {
            logFailure("onCharacteristicChanged(CEDAR): ${characteristic.uuid} : ${characteristic.value?.joinToString("-") { "%02X".format(it) }}")
            when (uuid) {
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.value -> {
                    // Each byte becomes two uppercase hex digits, which matches the string form of
                    // the Command values compared below.
                    var received = ""
                    for (b in characteristic.value) {
                        received += "%02X".format(b)
                    }
                    // Appending lets one frame span several notifications. The buffer is cleared
                    // only after a complete frame is processed.
                    transportMessageHolder.transportMessage = transportMessageHolder.transportMessage + received

                    val header = transportMessageHolder.transportMessage.take(4)
                    // The check runs on the whole accumulated text. A frame is complete once the
                    // text starts with AA55 and contains BB66.
                    val isMessageComplete = header == "AA55" && transportMessageHolder.transportMessage.contains("BB66")
                    if (isMessageComplete) {
                        val fullMessage = transportMessageHolder.transportMessage
                        // Drops the first 8 hex digits (the AA55 header and two length bytes) and
                        // the last 8 hex digits (four trailing bytes). Text shorter than 16 digits
                        // gives an empty body.
                        val body = if (fullMessage.length >= 16) fullMessage.substring(8, fullMessage.length - 8) else ""
                        val lengthMax = fullMessage.substring(4, 8)
                        // Only the first of the two length bytes is used, read as a hex number.
                        val length = lengthMax.substring(0, 2).toInt(16)

                        // Split body into bytes
                        val payloadArray: Array<String>? = if (length in 1..body.length / 2) {
                            // Takes exactly length bytes from the start of the body. For example,
                            // a length of 3 with body "0A0102FF" gives ["0A","01","02"]. A length
                            // of 0 or one larger than the body gives null.
                            Array(length) {
                                body.substring(it * 2, it * 2 + 2)
                            }
                        } else {
                            null
                        }

                        // The first payload byte selects the command. An unknown code leaves
                        // command null, and that frame falls through to the else branch below.
                        val command = payloadArray?.let { array ->
                            Command.values().firstOrNull { it.value == array[0] }
                        }

                        DebugLogger.logMessage("payload:  ${payloadArray?.joinToString()} -> command: $command")

                        // A null payload is only logged; the frame is then dropped when the buffer
                        // is cleared below.
                        if (payloadArray == null) {
                            logFailure("payloadArray is null")
                        } else {
                            // Process the payloadArray based on the command
                            when (command) {
                                Command.DEVICE_CAPABILITIES -> {
                                    // Unknown capability codes are left out. Setting the flow to
                                    // non-null releases the wait in initializeDashCamera.
                                    deviceInfo.deviceCapabilities = payloadArray.drop(1).mapNotNullTo(ArrayList()) { value ->
                                        DeviceCapability.values().firstOrNull { it.value == value }
                                    }
                                    // Any non-null list, even an empty one, releases the wait in
                                    // initializeDashCamera.
                                    deviceCapabilitiesFlow.value = deviceInfo.deviceCapabilities
                                    DebugLogger.logMessage("DeviceCapabilities: ${deviceInfo.deviceCapabilities}")
                                }
                                Command.PREFERENCE_DEFAULT,
                                Command.PREFERENCE_CURRENT,
                                Command.PREFERENCE_INFO,
                                Command.PREFERENCE_SET,
                                Command.DATE_TIME_SET,
                                Command.SD_CARD_INFORMATION,
                                Command.SD_CARD_FORMAT,
                                Command.SD_CARD_FORMAT_STATUS,
                                Command.PREFERENCE_FACTORY_RESET,
                                Command.DRIVER_ID_SET -> {
                                    // These frames go to the settings handler, and the return
                                    // skips the waiter loop below. Writers waiting on these
                                    // commands are therefore not resumed from here.
                                    bleSettingHandler.subscribeCharacteristic(payloadArray)
                                    transportMessageHolder.transportMessage = ""
                                    return
                                }
                                Command.SNAPSHOT -> {
                                    // Byte 1 equal to "00" means success. Any other value, or a
                                    // missing byte 1, reports SNAPSHOT_FAILED.
                                    snapShotCallback?.let { snapShot ->
                                        val snapshotStatus = payloadArray.getOrNull(1) == "00"
                                        DebugLogger.logMessage("SnapshotStatus: $snapshotStatus")
                                        if (snapshotStatus) {
                                            snapShot.onSuccess()
                                        } else {
                                            snapShot.onFailure(ErrorType.Bluetooth.SNAPSHOT_FAILED)
                                        }
                                    }
                                }
                                Command.VIDEO_UPLOAD_INCIDENT -> {
                                    incidentCallback?.takeIf { payloadArray.size >= 3 }?.let { incident ->
                                        val incidentId = payloadArray[2] + payloadArray[1]
                                        // The event id is byte 2 followed by byte 1. For example,
                                        // bytes ["..","34","12"] give "1234".
                                        val type =
                                            PropVideoEvent.VideoEventType.values().firstOrNull { it.value == incidentId }
                                        // Converts the bytes from index 2 up to, but not
                                        // including, the last byte into characters and turns
                                        // backslashes into slashes. The path is the text after the
                                        // first ':'; with no ':', indexOf gives -1 and the whole
                                        // text is used.
                                        val eventUrl = payloadArray.copyOfRange(2, payloadArray.lastIndex)
                                            .joinToString("") { it.toInt(16).toChar().toString() }
                                            .replace("\\", "/")
                                        val eventPath = eventUrl.substring(eventUrl.indexOf(":") + 1)
                                        incident.onVideoEventIncident(PropVideoEventIncidentData(type, eventPath))
                                    }
                                }
                                Command.MAYDAY_EVENT -> {
                                    // "01" reports that the stream stopped and any other value
                                    // that it started. A missing byte 1 gives null and neither
                                    // callback runs.
                                    val maydayCallbackStatus = payloadArray.getOrNull(1)?.let { it == "01" }
                                    DebugLogger.logMessage("maydayCallbackStatus: $maydayCallbackStatus")
                                    if (maydayCallbackStatus == true) {
                                        incidentCallback?.onStreamStopped()
                                    } else if (maydayCallbackStatus == false) {
                                        incidentCallback?.onStreamStarted()
                                    }
                                }
                                Command.VIDEO_EVENT_NOTIFICATION -> {
                                    // With fewer than three bytes the id is null, no event type
                                    // matches, and the frame is ignored.
                                    val incidentId = if (payloadArray.size >= 3) payloadArray[2] + payloadArray[1] else null
                                    val type =
                                        PropVideoEvent.VideoEventType.values().firstOrNull { it.value == incidentId }
                                    when (type) {
                                        PropVideoEvent.VideoEventType.FAVORITE -> {
                                            favoriteVideoCallback?.emitDeviceId()
                                        }
                                        PropVideoEvent.VideoEventType.FNOL -> {
                                            incidentCallback?.onVideoEvent(VideoEventType.FNOL)
                                        }
                                        PropVideoEvent.VideoEventType.EMERGENCY -> {
                                            incidentCallback?.onVideoEvent(VideoEventType.EMERGENCY)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                Command.WIFI_IP_ADDRESS -> {
                                    // Byte 1 "00" marks IPv4. Bytes 2 to 5 become the dotted
                                    // decimal address; for example "0A","00","00","05" gives
                                    // 10.0.0.5. All remaining bytes form the gateway. Only the
                                    // device address is stored.
                                    if (payloadArray.size >= 6) {
                                        val type = if (payloadArray[1] == "00") IPVersion.IPv4 else IPVersion.UNKNOWN
                                        val ipAddress = payloadArray.copyOfRange(2, 6).joinToString(".") { it.toInt(16).toString() }
                                        val gatewayAddress = payloadArray.copyOfRange(6, payloadArray.lastIndex + 1)
                                            .joinToString(".") { it.toInt(16).toString() }
                                        val addressData = PropWiFiIPAddressData(type, ipAddress, gatewayAddress)
                                        deviceInfo.deviceIp = addressData.ipAddress
                                        DebugLogger.logMessage("${deviceInfo.modelNumber} DeviceIPAddress: ${deviceInfo.deviceIp}")
                                    }
                                }
                                Command.WIFI_FILE_ACCESS_INFO -> {
                                    if (payloadArray.size >= 5) {
                                        // An unknown protocol code falls back to
                                        // AONI_HTTP_RESTFULL.
                                        val protocol = AccessProtocol.values().firstOrNull { it.value == payloadArray[1] }
                                            ?: AccessProtocol.AONI_HTTP_RESTFULL
                                        // The port is byte 3 then byte 2 read as one hex number.
                                        // For example, "50","00" gives "0050", which is 80.
                                        val port = "${payloadArray[3]}${payloadArray[2]}".toInt(16)
                                        // The path is bytes 4 up to the last byte as characters. A
                                        // result without '/' is replaced by "/".
                                        val path = payloadArray.copyOfRange(4, payloadArray.lastIndex)
                                            .joinToString("") { it.toInt(16).toChar().toString() }
                                            .let { if (it.contains("/")) it else "/" }
                                        val accessInfo = PropWiFiFileAccessInfoData(protocol, port, path)
                                        deviceInfo.wifiAccessProtocol = accessInfo.protocol
                                        deviceInfo.wifiAccessPort = accessInfo.port
                                        deviceInfo.wifiAccessPath = accessInfo.path
                                    }
                                }
                                Command.WIFI_LIVE_VIEW_INFO -> {
                                    // Needs the IP address from an earlier WIFI_IP_ADDRESS frame
                                    // and at least five bytes. An unknown protocol leaves
                                    // liveStreamUrl unchanged through return@let.
                                    deviceInfo.deviceIp?.takeIf { payloadArray.size >= 5 }?.let { ipAddress ->
                                        val protocol = WiFiLiveViewProtocol.values().firstOrNull { it.value == payloadArray[1] }
                                            ?: return@let
                                        val port = "${payloadArray[3]}${payloadArray[2]}".toInt(16)
                                        val protocolName = protocol.name.lowercase(Locale.ROOT)
                                        // A port read from hex is never negative, so only port 0
                                        // is omitted from the URL.
                                        val portFormatted = if (port.sign < 1) "" else ":$port"
                                        val endPoint = payloadArray.copyOfRange(4, payloadArray.lastIndex)
                                            .joinToString("") { it.toInt(16).toChar().toString() }

                                        // The URL is the lowercase protocol enum name, "://", the
                                        // device IP, an optional ":port", and the endpoint
                                        // characters taken from bytes 4 up to the last byte.
                                        deviceInfo.liveStreamUrl = "$protocolName://$ipAddress$portFormatted$endPoint"
                                    }
                                    DebugLogger.logMessage("${deviceInfo.modelNumber} LiveStreamURL: ${deviceInfo.liveStreamUrl}")
                                }
                                Command.VERSION -> {
                                    var firmwareVersionsMap: Map<ProcessorType?, String>? = null
                                    try {
                                        val versions = HashMap<ProcessorType?, String>()
                                        // After the command byte, each 5-byte record holds a
                                        // processor code, a little-endian major number and a
                                        // little-endian minor number.
                                        val chunks = payloadArray.drop(1).chunked(5)
                                        for (chunk in chunks) {
                                            // For example, the record ["01","02","00","0A","00"]
                                            // gives major "0002" = 2 and minor "000A" = 10, so the
                                            // version is "2.10". An unknown processor code is
                                            // stored under the key null.
                                            val major = "${chunk[2]}${chunk[1]}".toInt(16).toString()
                                            val minor = "${chunk[4]}${chunk[3]}".toInt(16).toString()
                                            versions[ProcessorType.values().firstOrNull { it.value == chunk[0] }] = "$major.$minor"
                                        }
                                        firmwareVersionsMap = versions
                                    } catch (ignored: Exception) {
                                    }
                                    // A short trailing record throws while indexing and is caught,
                                    // so the whole map is discarded and no version is stored from
                                    // that frame.
                                    firmwareVersionsMap?.forEach { deviceInfo.setFirmwareVersion(it.key, it.value) }
                                    versionCallback?.sendDeviceInfo()
                                    DebugLogger.logMessage("${deviceInfo.modelNumber} FirmwareVersions: ${deviceInfo.firmwareVersions}")
                                    // The OTA listener hears about this device only once firmware
                                    // versions exist.
                                    if (deviceInfo.firmwareVersions != null) {
                                        otaVersionCallback?.onDeviceScanned(this)
                                    }
                                }
                                else -> {
                                    DebugLogger.logMessage("Command: $command")
                                }
                            }
                            // Resume the writers that wait for this command's response
                            for (waiter in writeForDashRxCallbacks) {
                                if (waiter.model.commandToWait == command) {
                                    // Each waiter whose expected command equals this frame's
                                    // command is removed and resumed, so one frame releases every
                                    // writer waiting for that command.
                                    writeForDashRxCallbacks.remove(waiter)
                                    waiter.continuation.resume(Unit)
                                }
                            }
                        }
                        // Reached after every complete frame except the settings commands above,
                        // which clear the buffer themselves before returning.
                        transportMessageHolder.transportMessage = ""
                    }
                }

                BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE.value -> {
                    logFailure("StationMode onChangedCh UUID_CHARACTERISTIC_CEDAR_WIFI_MODE")
                    logFailure("Wifi: StationMode onChangedCh UUID_CHARACTERISTIC_CEDAR_WIFI_MODE")
                    if (characteristic.value.isNotEmpty()) {
                        // Values 0 to 3 map to the Wi-Fi modes; any other value leaves
                        // currentWifiMode unchanged.
                        when (characteristic.value[0]) {
                            0.toByte() -> WifiMode.STATION_MODE
                            1.toByte() -> WifiMode.ACCESS_POINT_MODE_5GHZ
                            2.toByte() -> WifiMode.ACCESS_POINT_MODE_2_4GHZ
                            3.toByte() -> WifiMode.OFF
                            else -> null
                        }?.let { mode ->
                            logFailure("WIFI_MODE: ${mode.name}")
                            logFailure("Wifi: WIFI_MODE: ${mode.name}")
                            deviceInfo.currentWifiMode = mode
                        }
                    } else {
                        logFailure("Failed to read WifiMode: ${characteristic.value}")
                    }
                }

                BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS.value -> {
                    // Only a single-byte value is used, and only the value 1 counts as connected.
                    if (characteristic.value.size == 1) {
                        logFailure("Wifi: StationMode Status: ${characteristic.value[0]}")
                        deviceInfo.stationModeStatus = characteristic.value[0] == 1.toByte()
                    }
                }

                BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_STATUS.value -> {
                    if (characteristic.value.size == 1) {
                        logFailure("AccessPoint Status: ${characteristic.value[0]}")
                    } else {
                        logFailure("Failed to load AccessPoint Status: ${characteristic.value}")
                    }
                }

                BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS.value -> {
                    // An empty value or an unknown code sets the cached status to null.
                    dsUserStatus = when (characteristic.value.getOrNull(0)) {
                        0x00.toByte() -> WifiUserStatus.NO_WIFI_CONNECTION
                        0x01.toByte() -> WifiUserStatus.NO_SERVER_CONNECTION
                        0x02.toByte() -> WifiUserStatus.UNAUTHORIZED
                        0x03.toByte() -> WifiUserStatus.AUTHORIZED
                        else -> null
                    }
                    logFailure("Drive Smarter User Status = $dsUserStatus")
                }
            }
        }
    }

    /**
     * Drops detector and turn-by-turn state and stops both detector timers.
     */
    override fun clearClosed() {
        mRadarStatus = null
        isManeuversSupported = false
        isTurnByTurnCapabilities = false
        // Resets the settings model and the cached radar model.
        clearRadarDetectorState()
        mUnlockProtocolTimer?.cancel()
        mUnlockProtocolTimer = null
        mInitRadarDetectorStateTimer?.cancel()
        mInitRadarDetectorStateTimer = null
        isManeuversSupported = false
        isTurnByTurnCapabilities = false
    }

    /**
     * Only detector-only devices are disconnected when the bond is lost.
     */
    override fun onBondLost() {
        if (deviceType == DeviceType.DETECTOR) {
            disconnect()
        }
    }

    /**
     * Sends the options request and then arms a 2-second fallback that stores empty options. The
     * fallback is cancelled by an 0xAC response or by an F0 for this request.
     */
    fun requestRadarOptions() {
        sendMessage("getRadarOptions", byteArrayOf(PACKET_START_BYTE, 2, RadarRequest.RADAR_OPTIONS_REQUEST.value(), RadarOption.ALL.value), false)
        radarOptionsWaitJob?.cancel()
        radarOptionsWaitJob = scope.launch {
            // Without a radar options response the options are treated as empty
            delay(2000L)
            _deviceProfileFlow.update { it.copy(radarOptions = "") }
        }
    }

    /**
     * False while capabilities are still unknown.
     */
    fun hasGpsCapability(): Boolean {
        return deviceInfo.deviceCapabilities?.contains(DeviceCapability.GPS) == true
    }

    /**
     * Runs strictly in order: discover services, write user credentials, enable every
     * notification, wait one second, reset detector state, then start the unlock exchange, camera
     * setup, Wi-Fi setup and turn-by-turn reset.
     */
    suspend fun configureDevice(
        username: String,
        password: String,
    ) {
        // Service discovery is retried with a 2-second timeout.
        withTimeoutRetry(2000L) { gatt?.discoverServices() }
        writeUserCredentials(username, password)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_STATUS)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX)
        enableNotification(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_RX)
        // Gives the notification subscriptions time to settle before any request is sent.
        delay(1000L)

        mRadarStatus = null
        clearRadarDetectorState()
        // The unlock exchange runs only on devices that expose the Escort or Cobra radar service.
        if (hasEscortService() || hasCobraService()) {
            mUnlockProtocolTimer?.cancel()
            mUnlockProtocolTimer = null
            isUnlockProtocolCompletedApplication = false
            isUnlockProtocolCompletedRadarDetector = true
            // The first request goes out after one second. The loop resends every second until a
            // positive 0xA2 response sets the application flag, or until 0x9D or 0xA0 cancels the
            // job.
            mUnlockProtocolTimer = scope.launch {
                while (!isUnlockProtocolCompletedApplication) {
                    delay(1000L)
                    sendMessage(
                        "bluetoothProtocolUnlockRequest",
                        byteArrayOf(PACKET_START_BYTE, 1, RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST.value()),
                        false
                    )
                }
            }
            // Also schedules a status request one second from now.
            startInitRadarDetectorStateTimer()
        }
        // Returns at once when the device has no dash camera service.
        initializeDashCamera()
        // The user status is read in the background, so configuration does not wait for it.
        if (deviceType != DeviceType.DETECTOR) {
            scope.launch { dsUserStatus = getWifiUserStatus() }
        }
        readWifiAccount()
        // Starts two coroutines that run independently. One polls every second until a
        // capabilities response sets isTurnByTurnCapabilities; the other sends the cancel request
        // right away.
        if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid()) != null) {
            scope.launch {
                while (!isTurnByTurnCapabilities) {
                    delay(1000L)
                }
            }
            scope.launch { cancelTurnByTurn() }
        }
        // Clearing this job is what lets isDeviceReady report true.
        waitDeviceReadyJob = null
    }

    suspend fun initializeDashCamera() {
        if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) == null) return
        // Waits for the DEVICE_CAPABILITIES frame, retrying with a 4-second timeout.
        withTimeoutRetry(4000L) { deviceCapabilitiesFlow.first { it != null } }
        // A camera without GPS has automatic time switched off and gets the phone's local date and
        // time.
        if (!hasGpsCapability()) {
            // Without GPS the dash camera clock is set from the phone
            writePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_DISABLE)
            val date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            // The command code is followed by the hex date and hex time, and the whole string is
            // wrapped in a frame by FrameEncoder.
            val message = Command.DATE_TIME_SET.value +
                (date.date.toHexDate().string() + date.time.toHexTime().string())
            writeValue(FrameEncoder.encodeFrame(message))
        }
        // Sends the gallery requests one at a time, each waiting for its reply.
        requestDashCameraInfo()
    }

    /**
     * Returns null for any read result other than success.
     */
    private suspend fun readCharacteristic(id: BtUuid): ByteArray? {
        val result = readValue(id)
        return if (result is BtReadSuccess) result.data else null
    }

    /**
     * The characteristics are read one after another, and any missing value becomes an empty
     * string.
     */
    suspend fun readDeviceInfo() {
        val modelNumber = readCharacteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO)
            ?.let { it.stripNonHexBytes() } ?: ""
        val serialNumber = readCharacteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO)
            ?.let { it.stripNonHexBytes() } ?: ""
        val manufacturer = readCharacteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_MANUFACTURER)
            ?.let { it.stripNonHexBytes() } ?: ""
        // The product id is stored little-endian in bytes 3 and 4 of the PnP id
        val productId = readCharacteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_PNP_ID)?.takeIf { it.size > 4 }?.let { bytes ->
            ("%02X".format(bytes[4]) + "%02X".format(bytes[3])).toLong(16).toString()
        } ?: ""
        val softwareRevision = readCharacteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION)
            ?.let { it.stripNonHexBytes() } ?: ""
        // Every field is stored before sendDeviceInfo is called, so the listener sees a complete
        // set.
        dsDeviceInfo = DSDeviceInfo(manufacturer, modelNumber, serialNumber, productId, softwareRevision)
        deviceInfo.modelNumber = modelNumber
        deviceInfo.serialNumber = serialNumber
        deviceInfo.softwareRevisionNumber = softwareRevision
        deviceInfo.pbpProductId = productId
        versionCallback?.sendDeviceInfo()
        logFailure(dsDeviceInfo.toString())
    }

    /**
     * Does nothing when the Wi-Fi account service is missing or the SSID read fails.
     */
    suspend fun readWifiAccount() {
        if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT.toUuid()) == null) return
        val result = readValue(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_SSID)
        if (result is BtReadSuccess) {
            val bytes = result.data
            // An empty or undecodable SSID becomes null.
            val ssid = if (bytes != null && bytes.isNotEmpty()) {
                try {
                    BtCodec.bytesToUtf8(bytes)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val random = SecureRandom()
            // Ten characters drawn from CHAR_POOL with SecureRandom. A new password is made on
            // every call.
            val password = (1..10).map {
                BtConstants.CHAR_POOL[random.nextInt(BtConstants.CHAR_POOL.size)]
            }.joinToString("")
            // Uses the decoded SSID when it still has text after stripNonHex. Otherwise the name
            // is built from the serial number.
            wifiCredentials = WiFiCredentials(
                if (!ssid.isNullOrEmpty() && ssid.stripNonHex().isNotEmpty()) ssid.stripNonHex()
                else "MC360C-${deviceInfo.serialNumber}",
                password
            )
            logFailure("WiFiCredentials = ${wifiCredentials?.ssid}")
            // Continues into reading the Wi-Fi mode, syncing it and writing the access-point
            // password.
            getWifiState()
        }
    }

    fun hasCobraService(): Boolean {
        return gatt?.getService(BtUuid.UUID_SERVICE_COBRA_IRADAR.toUuid()) != null
    }

    /**
     * Combo devices count as detectors here.
     */
    fun isDetectorDevice(): Boolean {
        return deviceType == DeviceType.COMBO || deviceType == DeviceType.DETECTOR
    }

    fun hasEscortService(): Boolean {
        return gatt?.getService(BtUuid.UUID_SERVICE_ESCORT.toUuid()) != null
    }

    /**
     * Every station-mode characteristic must be present. Detector and combo devices need nothing
     * more.
     */
    fun isStationModeSupported(): Boolean {
        for (stationModeUuid in BtUuid.stationModeUuids) {
            val uuid = stationModeUuid.toUuid()
            if (characteristics.firstOrNull { it.uuid == uuid } == null) {
                return false
            }
        }
        if (deviceType != DeviceType.COMBO && deviceType != DeviceType.DETECTOR) {
            val serialNumber = deviceInfo.serialNumber
            // A serial number that is still unknown means not supported.
            val isSupportedModel = if (serialNumber != null) {
                // For other types, the two serial characters at positions 1 and 2 must not appear
                // in SC_SN_PREFIX. This read assumes a serial of at least three characters.
                !BtConstants.SC_SN_PREFIX.contains(serialNumber.substring(1, 3).uppercase(Locale.ROOT))
            } else {
                false
            }
            if (!isSupportedModel) {
                return false
            }
        }
        return true
    }

    /**
     * Frame layout is start byte, length, request code, then the payload. The length counts the
     * code, so a 2-byte payload gives a length of 3 and a 5-byte frame.
     */
    override fun bandEnablesSet(byteArray: ByteArray) {
        val message = ByteArray(byteArray.size + 3)
        message[0] = PACKET_START_BYTE
        message[1] = (byteArray.size + 1).toByte()
        message[2] = RadarRequest.BAND_ENABLES_SET.value()
        System.arraycopy(byteArray, 0, message, 3, byteArray.size)
        sendMessage("bandEnablesSet", message, false)
    }

    /**
     * Detectors get the change once more after 500 ms; a newer change cancels the pending resend.
     */
    override fun settingChange(settingIndex: Byte, value: Byte) {
        radarSettingChangeJob?.cancel()
        sendMessage("settingChange", RadarMessageCreator.settingChange(settingIndex, value), false)
        if (deviceType == DeviceType.DETECTOR) {
            radarSettingChangeJob = scope.launch {
                delay(500L)
                sendMessage("settingChange", RadarMessageCreator.settingChange(settingIndex, value), false)
            }
        }
    }

    override fun markerEnablesSet(first: Byte, second: Byte) {
        sendMessage("markerEnablesSet", RadarMessageCreator.markerEnablesSet(first, second), false)
    }

    /**
     * Returns at once if the write is not confirmed.
     */
    suspend fun changeWifiMode(newWifiMode: WifiMode) {
        logFailure("Wifi: changeWifiModeTo: ${newWifiMode.name}")
        val result = writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE, byteArrayOf(newWifiMode.value.toByte()))
        if (result !is SecondarySessionId) return
        // Poll the device until it reports the requested mode
        while (true) {
            // Polls every 2 seconds with no upper bound. Notifications can also update
            // currentWifiMode, so the loop ends only when the mode matches or the coroutine is
            // cancelled.
            if (deviceInfo.currentWifiMode == newWifiMode) {
                logFailure("Wifi: changeWifiModeTo: ${newWifiMode.name} SUCCESS")
                return
            }
            delay(2000L)
            readWifiMode()
        }
    }

    /**
     * Requires a live connection and a finished configuration job.
     */
    fun isDeviceReady(): Boolean {
        return connectionState == DeviceConnectionState.CONNECTED && waitDeviceReadyJob == null
    }

    suspend fun getWifiUserStatus(): WifiUserStatus? {
        return when (val result = readValue(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS)) {
            is BtReadSuccess -> {
                val value = result.data
                // Only a single-byte value is decoded. Otherwise, or when the read fails, the
                // cached status is returned.
                if (value.size == 1) {
                    logFailure("Wifi: User Status: ${value[0]}")
                    when (value[0]) {
                        0x00.toByte() -> WifiUserStatus.NO_WIFI_CONNECTION
                        0x01.toByte() -> WifiUserStatus.NO_SERVER_CONNECTION
                        0x02.toByte() -> WifiUserStatus.UNAUTHORIZED
                        0x03.toByte() -> WifiUserStatus.AUTHORIZED
                        else -> null
                    }
                } else {
                    logFailure("Wifi: Failed to load User Status: $value")
                    dsUserStatus
                }
            }
            else -> dsUserStatus
        }
    }

    /**
     * Suspends until ResumeOnCompleteCallback resumes it. Only then are the services known, so
     * detectDeviceType can inspect them. Any exception disconnects the device.
     */
    suspend fun connectAndInitialize() {
        try {
            suspendCoroutine<Unit> { continuation ->
                addConnectionCallback(ResumeOnCompleteCallback(this, continuation))
            }
            deviceType = detectDeviceType()
            readDeviceInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            disconnect()
        }
    }

    suspend fun readWifiMode() {
        readValue(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE).also {
            if (it is BtReadSuccess) {
                val wifimode = it.data
                if (wifimode.isEmpty()) {
                    logFailure("Wifi: StationMode Failed to read WifiMode: $wifimode")
                } else {
                    logFailure("Wifi: StationMode WIFI_MODE: ${BtCodec.toHexLiteral(wifimode)}")
                    // A single byte carries no capability mask, so the supported modes are assumed
                    // to be 5 GHz access point and station, with station as the default.
                    if (wifimode.size == 1) {
                        deviceInfo.supportedWifiModes = listOf(
                            WifiMode.ACCESS_POINT_MODE_5GHZ,
                            WifiMode.STATION_MODE
                        )
                        deviceInfo.defaultWifiMode = WifiMode.STATION_MODE
                    } else {
                        // Byte 1 is a mask: a mode is supported when all bits of its mask are set.
                        // OFF becomes the default only when it is among the supported modes.
                        val wifiModes = wifimode[1]
                        val supportedModes = WifiMode.values().filter { mode ->
                            (wifiModes and mode.mask.toByte()) == mode.mask.toByte()
                        }
                        deviceInfo.defaultWifiMode = if (supportedModes.contains(WifiMode.OFF)) WifiMode.OFF else WifiMode.STATION_MODE
                        deviceInfo.supportedWifiModes = supportedModes
                    }
                    // Set Current WifiMode
                    when (wifimode[0]) {
                        0x00.toByte() -> WifiMode.STATION_MODE
                        0x01.toByte() -> WifiMode.ACCESS_POINT_MODE_5GHZ
                        0x02.toByte() -> WifiMode.ACCESS_POINT_MODE_2_4GHZ
                        0x03.toByte() -> WifiMode.OFF
                        else -> null
                    }?.let { mode -> deviceInfo.currentWifiMode = mode }
                }
            }
        }
    }

    /**
     * The response object must be a list of RadarAlert.
     */
    fun handleRadarAlerts(response: ParsedResponse) {
        val radarAlerts = response.responseObject as List<RadarAlert>

        for (ra in radarAlerts) {
            val alertType = ra.band
            val signalStrength = ra.signalStrength
            val signalStrengthRear = ra.signalStrengthRear
            val freq = ra.frequency
            val lock = ra.isLockedOut
            logFailure(
                "RADAR_ALERT: band=$alertType, ss=$signalStrength(ss_rear=$signalStrengthRear, freq=$freq, lock=$lock"
            )
            // A locked-out alert on band 4 or 5 has its lockout cleared before it is reported.
            if (ra.isLockedOut && (ra.band == 4.toByte() || ra.band == 5.toByte()))
                ra.clearLockout()
            logFailure(" ra.frequency  RESPONSE ${ra.frequency} Alerttype ${ra.band}")

            // Each alert is reported separately, together with the cached model name, which is
            // null before any model info arrives.
            radarEventsCallback?.onResult(ra, mRadarModel?.model)
        }
    }

    fun clearRadarDetectorState() {
        logFailure("clearRadarDetectorState clearRadarDetectorState()")
        // Reinitialises all settings and then clears them, and also forgets the radar model.
        radarSettingsModel.initializeAllSettings()
        radarSettingsModel.clearSettings()
        mRadarModel = null
    }

    /**
     * Is also called with null when the detector rejects the capabilities request.
     */
    fun handleDisplayCapabilities(response: ParsedResponse?) {
        // Without a capabilities response the value 3 is used
        val displayCapabilities = if (response != null) response.responseObject as Byte else 3.toByte()
        // Only bit value 4 enables location display. The fallback 3 has that bit clear, so 3 and 4
        // give 0 and location display stays off.
        isDisplayLocationSupported = (displayCapabilities.toInt() and 4) == 4

        // Marks the request as answered so the follow-up loop skips it.
        handleDetectorRequest(DetectorRequest.DISPLAY_CAPABILITIES)
        logFailure("isDisplayLocationSupported:$isDisplayLocationSupported")
    }

    suspend fun readWifiSsid(): String {
        val ssid = when (val result = readValue(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID)) {
            is BtReadSuccess -> {
                // NUL padding is removed from the SSID bytes. A failed read returns the cached
                // SSID, or an empty string.
                String(result.data, Charsets.UTF_8).replace("\u0000", "").also {
                    logFailure("Wifi: WIFI_STATION_MODE_SSID: $it")
                }
            }

            else -> wifiSsid.orEmpty()
        }
        return ssid
    }

    /**
     * Adding a request that is already present changes nothing.
     */
    fun handleDetectorRequest(request: DetectorRequest) {
        logFailure("${request.testLog} RESPONSE")
        receivedDetectorRequests.add(request)
    }

    /**
     * Switches only when a default exists and differs from the current mode.
     */
    suspend fun syncWifiMode() {
        val newWifiMode = deviceInfo.defaultWifiMode
        if (newWifiMode != null && newWifiMode != deviceInfo.currentWifiMode) {
            changeWifiMode(newWifiMode)
        }
    }

    fun displayClearLocation() {
        if (!isDisplayLocationSupported) {
            return
        }
        sendMessage("displayClearLocation", byteArrayOf(PACKET_START_BYTE, 1, RadarRequest.DISPLAY_CLEAR_LOCATION.value()), false)
    }

    /**
     * Sends nothing for THREAT_NONE or when location display is not supported.
     */
    fun displayLocation(threatType: Byte, distance: Int, level: Int, heading: Int, database: Int) {
        if (threatType.toInt() != THREAT_NONE && isDisplayLocationSupported) {
            logFailure("displayLocation threatType $threatType distance(feet)  $distance level:$level heading: $heading database:$database")
            // Pack the location fields into 7-bit payload bytes
            val halfHeading = heading / 2 and 0xff
            // Each payload byte carries 7 bits. Byte 0 holds threat bits 0 to 6. Byte 1 holds
            // threat bit 7 and distance bits 0 to 5. Byte 2 holds distance bits 6 to 12. Byte 3
            // holds distance bits 13 to 15 and the low 4 bits of the halved heading. Byte 4 holds
            // the high 4 heading bits, the database bit and the 2 level bits. For example, threat
            // 0x85, distance 100, heading 90, level 1, database 1 give 05 49 01 68 32.
            val payload = byteArrayOf(
                (threatType.toInt() and 0x7f).toByte(),
                ((((threatType.toInt() and 0x80) shr 7) or (distance shl 1)) and 0x7f).toByte(),
                ((distance shr 6) and 0x7f).toByte(),
                (((distance shr 13) or (halfHeading shl 3)) and 0x7f).toByte(),
                ((((level and 3) shl 5) or (halfHeading shr 4) or ((database and 1) shl 4)) and 0x7f).toByte()
            )
            // The length byte 6 counts the request code plus the five payload bytes.
            sendMessage(
                "displayLocation",
                byteArrayOf(PACKET_START_BYTE, 6, RadarRequest.DISPLAY_LOCATION.value(), payload[0], payload[1], payload[2], payload[3], payload[4]),
                false
            )
        }
    }

    /**
     * Emits fresh detector settings and available bands. Callers may ignore the returned job.
     */
    fun refreshRadarInfo(): Job {
        return scope.launch {
            settings.emit(DetectorUtility.getDetectorSettings(this@DortaVioBtDevice))
            bandSettings.emit(getAvailableBands())
        }
    }

    /**
     * Dash camera plus Escort means COMBO, dash camera alone means CAMERA, and anything else,
     * including no GATT, means DETECTOR.
     */
    fun detectDeviceType(): DeviceType {
        if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null) {
            if (gatt?.getService(BtUuid.UUID_SERVICE_ESCORT.toUuid()) != null) {
                return DeviceType.COMBO
            }
        }
        return if (gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid()) != null) DeviceType.CAMERA else DeviceType.DETECTOR
    }

    /**
     * Converts the preference to bytes and reuses the confirmed write below.
     */
    override fun getBlePreference(btPref: BtPreference) = getBlePreference(btPref.toByteArray())

    /**
     * The settings handler is told of a write only once the device has confirmed it.
     */
    override fun getBlePreference(valueToWrite: ByteArray) {
        scope.launch {
            if (writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, valueToWrite) is SecondarySessionId) {
                bleSettingHandler.onValuesWrite(valueToWrite)
            }
        }
    }

    /**
     * The write is fire-and-forget, and its result is not checked.
     */
    fun writePreference(btPref: BtPreference) {
        writeValue(btPref.toByteArray())
    }

    /**
     * The length 3 covers the request code, the option and the value.
     */
    fun setRadarOption(option: RadarOption, value: Byte) {
        sendMessage("radarOptionSet", byteArrayOf(PACKET_START_BYTE, 3, RadarRequest.RADAR_OPTIONS_SET.value(), option.value, value), false)
    }

    /**
     * Runs in its own coroutine, so the caller does not wait and the result is discarded.
     */
    fun writeValue(valueToWrite: ByteArray) {
        scope.launch { writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, valueToWrite) }
    }

    fun cancelTurnByTurn() {
        val message = RadarRequest.TURN_BY_TURN_CANCEL_REQUEST
        // The checksum covers only the request code.
        val checksum = BtCodec.checksum(byteArrayOf(message.value()))
        // Sent with rfc true, so the frame goes to the turn-by-turn TX characteristic in 20-byte
        // chunks.
        sendMessage(
            "setTurnByTurnCancelRequest", byteArrayOf(
                TURN_BY_TURN_START_BYTE, 0x55,
                0x01, 0x00, message.value(), checksum.toByte(), 0,
                RadarRequest.TURN_BY_TURN_END_DATA.value(), RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
            ), true)
    }

    /**
     * The requests run in order, and each retries with a 2-second timeout until writeForDashRx
     * returns.
     */
    suspend fun requestDashCameraInfo() {
        for (request in BtCommandModel.galleryModels) {
            withTimeoutRetry(2000L) { writeForDashRx(request) }
        }
    }

    /**
     * The order matters. syncWifiMode needs the default and current mode that readWifiMode stores.
     */
    suspend fun getWifiState() {
        readWifiMode()
        syncWifiMode()
        writeAccessPointPassword()
    }

    suspend fun writeWifiCredentials(ssid: String, password: String) {
        // SSID chunks are written first, then password chunks, each write waiting for its result.
        // The SSID is cached only after all writes.
        val ssidChunks = ssid.chunkBytes(writeChunkSize())
        val passwordChunks = password.chunkBytes(writeChunkSize())
        for (chunk in ssidChunks) {
            writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID, chunk)
        }
        for (chunk in passwordChunks) {
            writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD, chunk)
        }
        wifiSsid = ssid
    }

    /**
     * Restarting the job means several calls within one second produce a single status request.
     */
    fun startInitRadarDetectorStateTimer() {
        logFailure("startInitRadarDetectorStateTimer")
        mInitRadarDetectorStateTimer?.cancel()
        mInitRadarDetectorStateTimer = null
        mInitRadarDetectorStateTimer = scope.launch {
            delay(1000L)
            sendMessage("statusRequest", byteArrayOf(PACKET_START_BYTE, 1, RadarRequest.STATUS_REQUEST.value()), false)
        }
    }

    /**
     * The callback is stored before the request is written. A later VIDEO_EVENT_NOTIFICATION of
     * type FAVORITE calls emitDeviceId.
     */
    fun requestFavoriteVideo(callback: FavoriteVideoCallback) {
        favoriteVideoCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_FAVORITE_VIDEO.toByteArray())
    }

    /**
     * The reply arrives as a SNAPSHOT frame on the dash camera RX characteristic.
     */
    fun requestSnapShot(callback: SnapShotCallback) {
        snapShotCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_SNAP_SHOT.toByteArray())
    }

    /**
     * Overridden to do nothing, so every logFailure message in this class is dropped; DebugLogger
     * output is unaffected.
     */
    override fun logFailure(message: String) = Unit

    val isUnlockCompleted: Boolean
        get() = isUnlockProtocolCompletedRadarDetector && isUnlockProtocolCompletedApplication

    /**
     * Detectors always use the software revision. Other devices use the MASTER_VERSION firmware
     * entry when it exists, and an empty string stands in for null.
     */
    fun getFirmwareVersion(): String {
        val version = if (deviceType == DeviceType.DETECTOR) {
            deviceInfo.softwareRevisionNumber
        } else if (deviceInfo.firmwareVersions == null) {
            deviceInfo.softwareRevisionNumber
        } else if (deviceInfo.firmwareVersions!!.containsKey(ProcessorType.MASTER_VERSION)) {
            deviceInfo.firmwareVersions?.get(ProcessorType.MASTER_VERSION)
        } else {
            deviceInfo.softwareRevisionNumber
        }
        return version ?: ""
    }

    suspend fun writeAccessPointPassword() {
        val credentials = wifiCredentials ?: return
        // Only the last 20-byte chunk is written. For a password of up to 20 bytes this is the
        // whole password.
        val lastChunk = credentials.password.chunkBytes(20).last()
        val result = writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD, lastChunk)
        logFailure("Wifi: WRITE UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD = $result")
    }

    /**
     * Username chunks are written first, then password chunks. The results are logged but do not
     * stop the sequence.
     */
    suspend fun writeUserCredentials(username: String, password: String) {
        for (chunk in username.chunkBytes(20)) {
            val result = writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_USERNAME, chunk)
            logFailure("Write user_username = $result")
        }
        for (chunk in password.chunkBytes(20)) {
            val result = writeAndWait(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_PASSWORD, chunk)
            logFailure("Write user_password = $result")
        }
    }

    private fun handleTurnByTurnPacket(input: ByteArray) {
        // Byte 4 holds the response code. A packet shorter than five bytes is ignored.
        val rawCode = input.getOrNull(4) ?: return

        if (rawCode != 0x82.toByte()) {
            logFailure("parsePacket parsePacket $rawCode")
        }
        // Only codes 1 and 2 are handled. Every other code becomes -1 and the packet is skipped.
        val message = when (rawCode) {
            1.toByte() -> ParsedResponse(1.toByte(), input)
            2.toByte() -> ParsedResponse(2.toByte(), input)
            else -> ParsedResponse((-1).toByte(), "NOT_IMPLEMENTED_RESPONSE_ERROR")
        }
        if (message.responseCode != (-1).toByte()) {
            val oldLatch = latch
            logFailure("BTMESSAGE responseCodeSwitchCase${message.responseCode}")
            when (message.responseCode) {
                1.toByte() -> {
                    val capabilities = message.responseObject as ByteArray
                    // Capabilities must be longer than 9 bytes. Otherwise none of the flags change
                    // and the configureDevice poll keeps waiting.
                    if (capabilities.size > 9) {
                        turnByTurnETA = capabilities[7] == 1.toByte()
                        turnByTurnLane = capabilities[8] == 1.toByte()
                        maxAddressLength = capabilities[9].toInt()
                        isTurnByTurnCapabilities = true
                    }
                }
                2.toByte() -> {
                    isManeuversSupported = true
                }
                else -> {
                    logFailure("RADAR RESPONSE ${message.responseCode}")
                }
            }
            latch = oldLatch
        }
    }

    /**
     * Adapter whose signature fits the callback used by splitPackets.
     */
    private fun handleMessageTbt(input: ByteArray) {
        handleTurnByTurnPacket(input)
    }

    /**
     * Adapter whose signature fits the reassembly callback. The size argument is not used.
     */
    private fun readTurnByTurnBLE(input: ByteArray, size: Int) {
        handleTurnByTurnPacket(input)
    }

    /**
     * Routes each reassembled radar packet to the response handler. The size argument is not used.
     */
    private fun readBLE(input: ByteArray, size: Int) {
        handleRadarResponse(input)
    }

    private fun setDetectorStatus(response: ParsedResponse) {
        val detectorStatus = response.responseObject as RadarStatus
        logFailure("radarResponseStatusResp ${detectorStatus.status}")
        // Only the low two status bits are compared. With no previous status they count as
        // changed.
        val isStatusTheSame = mRadarStatus?.let {
            (it.status.toInt() and 3) == (detectorStatus.status.toInt() and 3)
        } ?: false

        // The stored status is replaced only when those bits differ, so a change in other bits
        // alone keeps the older object. A change also resets detector state.
        if (!isStatusTheSame) {
            mRadarStatus = detectorStatus
            clearRadarDetectorState()
            // Both low bits set, value 3, schedules a fresh status request after one second.
            if ((detectorStatus.status.toInt() and 3) == 3)
                startInitRadarDetectorStateTimer()
        }

        // Notify if the detector alerts are enabled
        val isAlertEnabled = (detectorStatus.status.toInt() and 4) == 4
        // Bit value 4 reports whether alerts are enabled, on every status response. For example,
        // status 0x07 gives low bits 3 and alerts enabled.
        radarEventsCallback?.onEnabledChanged(isAlertEnabled)
    }

    private fun setModelInfo(response: ParsedResponse) {
        logFailure("MODEL_INFO_RESPONSE")
        mRadarModel = response.responseObject as RadarModel
        // Brand and model fill deviceInfo only where those fields are still empty.
        if (deviceInfo.manufacture == null) deviceInfo.manufacture =
            mRadarModel?.brand?.let { it.stripNonHex() }
        if (deviceInfo.modelNumber == null) deviceInfo.modelNumber =
            mRadarModel?.model?.let { it.stripNonHex() }

        if (isDetectorDevice()) {
            // For detectors, a once-only job polls every 100 ms until unlock succeeds and then
            // requests the radar options.
            if (detectorSettingsJob == null) {
                detectorSettingsJob = scope.launch {
                    while (!unlockDone) {
                        delay(100L)
                    }
                    requestRadarOptions()
                }
            }
        } else {
            // Non-detector devices ask for the display capabilities instead.
            sendMessage(DetectorRequest.DISPLAY_CAPABILITIES.testLog, DetectorRequest.DISPLAY_CAPABILITIES.request, false)
        }
    }

    private fun handleRadarResponse(input: ByteArray) {
        // Unparseable input is dropped.
        val message = RadarPacketParser.parseMessage(radarSettingsModel, input) ?: return
        if (message.responseCode != (-1).toByte()) {
            var oldLatch = latch
            logFailure("ResponseCodeSwitchCase: ${message.responseCode}")
            // Until the unlock protocol is completed only the unlock and status responses are handled
            if (mRadarStatus != null && isUnlockProtocolCompletedApplication && isUnlockProtocolCompletedRadarDetector ||
                message.responseCode == 0xA1.toByte() || message.responseCode == 0xA3.toByte() ||
                message.responseCode == 0xA2.toByte() || message.responseCode == 0x99.toByte()
            ) {
                // Reached only when the gate in the condition above passes, that is after a full
                // unlock or for the unlock and status codes.
                when (message.responseCode) {
                    0x81.toByte() -> {
                        handleDetectorRequest(DetectorRequest.GPS_EQUIPPED_REQUEST)
                    }

                    0xAB.toByte() -> {
                        handleDetectorRequest(DetectorRequest.RADAR_ENABLE_DISABLE_REQUEST)
                    }

                    0x82.toByte(), 0xA9.toByte() -> {
                        // No alert object means no alerts are active. This clears the saved latch
                        // and asks the listener for its latitude.
                        if (message.responseObject == null) {
                            if (oldLatch) {
                                logFailure("Latch opened")
                                oldLatch = false
                            }
                            logFailure("radarResponseAlertsNotAvailable")
                            radarEventsCallback?.getLatitude()
                        } else {
                            handleRadarAlerts(message)
                            oldLatch = true
                        }
                    }

                    0x92.toByte() -> {
                        // Keeps only the FirmwareVersion entries. The flow is updated only when a
                        // list exists, but deviceInfo takes the value even when it is null.
                        val result = (message.responseObject as? List<*>)?.filterIsInstance<FirmwareVersion>()
                        if (result != null) {
                            detectorFirmwareVersions.tryEmit(result)
                        }
                        deviceInfo.firmwareVersionsDetector = result
                        otaVersionCallback?.onDeviceScanned(this)
                        versionCallback?.sendDeviceInfo()
                        handleDetectorRequest(DetectorRequest.VERSION_REQUEST)
                    }

                    0xA8.toByte() -> {
                        handleDisplayCapabilities(message)
                    }

                    0x85.toByte() -> {
                        handleDetectorRequest(DetectorRequest.DISPLAY_LENGTH)
                    }

                    // Settings response: publish settings text, refresh, start the once-only
                    // follow-ups, then complete any waiting deferred.
                    0x8A.toByte() -> {
                        if (!settingsRequested) {
                            settingsRequested = true
                        }
                        _deviceProfileFlow.update {
                            it.copy(escortLiveSettings = radarSettingsModel.getSettings().filterNotNull().joinToString("") { setting -> setting.toString() })
                        }
                        refreshRadarInfo()
                        val data = message.responseObject as? ByteArray
                        logFailure("SETTINGS RESPONSE: ${data?.toHexString()}")
                        if (detectorRequestsJob == null) {
                            detectorRequestsJob = scope.launch {
                                // Sends every detector request not answered yet, 100 ms apart.
                                // Because the set is checked at each step, answers that arrive
                                // during the loop are skipped.
                                for (request in DetectorRequest.values()) {
                                    if (!receivedDetectorRequests.contains(request)) {
                                        sendMessage(request.testLog, request.request, false)
                                        delay(100L)
                                    }
                                }
                            }
                        }
                        if (detectorSettingsIndividuallyJob == null) {
                            detectorSettingsIndividuallyJob = scope.launch {
                                // Polls every 100 ms until every setting is sent, then refreshes
                                // once more.
                                while (!isAllDetectorsSent) {
                                    delay(100L)
                                }
                                refreshRadarInfo()
                            }
                        }
                        data?.let { settingsResponseDeferred?.complete(it) }
                    }

                    0x8B.toByte() -> {
                        val data = message.responseObject as? ByteArray
                        logFailure("SETTING INFO RESPONSE: ${data?.toHexString()}")
                        // Per-setting info updates the settings model through
                        // RadarResponseHandler.
                        RadarResponseHandler.handleSettingsResponse(radarSettingsModel, message)
                    }

                    0x8C.toByte() -> {
                        handleDetectorRequest(DetectorRequest.BAND_ENABLES_REQUEST)
                        val data = message.responseObject as? ByteArray
                        logFailure("BAND_ENABLES_RESPONSE: ${data?.toHexString()}")
                        // Band, marker and supported lists are stored as hex text of the raw
                        // bytes, or null when the object is not a byte array.
                        _deviceProfileFlow.update {
                            it.copy(bands = (message.responseObject as? ByteArray)?.let { bytes -> BtUtils.bytesToHex(bytes) })
                        }
                    }

                    0x8F.toByte() -> {
                        handleDetectorRequest(DetectorRequest.BAND_ENABLES_SUPPORTED)
                        val data = message.responseObject as? ByteArray
                        logFailure("BAND_ENABLES_SUPPORTED_RESPONSE: ${data?.toHexString()}")
                        _deviceProfileFlow.update {
                            it.copy(bandsSupported = (message.responseObject as? ByteArray)?.let { bytes -> BtUtils.bytesToHex(bytes) })
                        }
                    }

                    0x97.toByte() -> {
                        handleDetectorRequest(DetectorRequest.MARKER_ENABLES_REQUEST)
                        val data = message.responseObject as? ByteArray
                        logFailure("MARKER_ENABLES_RESPONSE: ${data?.toHexString()}")
                        _deviceProfileFlow.update {
                            it.copy(markers = (message.responseObject as? ByteArray)?.let { bytes -> BtUtils.bytesToHex(bytes) })
                        }
                        refreshRadarInfo()
                    }

                    0x9B.toByte() -> {
                        handleDetectorRequest(DetectorRequest.MARKER_ENABLES_SUPPORTED)
                        val data = message.responseObject as? ByteArray
                        logFailure("MARKER_ENABLES_SUPPORTED_RESPONSE: ${data?.toHexString()}")
                        _deviceProfileFlow.update {
                            it.copy(markersSupported = (message.responseObject as? ByteArray)?.let { bytes -> BtUtils.bytesToHex(bytes) })
                        }
                        refreshRadarInfo()
                    }

                    0xAC.toByte() -> {
                        val data = message.responseObject as? UpdatePacket
                        if (data != null) {
                            logFailure("RADAR_OPTIONS_RESPONSE: ${data.packet.toHexString()}")
                            val isUpdated = data.isUpdate
                            // A real options response cancels the 2-second empty-options fallback.
                            radarOptionsWaitJob?.cancel()
                            if (isUpdated) {
                                refreshRadarInfo()
                            } else {
                                // radarOptionsWaitJob is reused to wait for all option info before
                                // refreshing.
                                if (radarOptionsInfoJob == null) {
                                    radarOptionsWaitJob = scope.launch {
                                        allRadarInfoResponsesDeferred.await()
                                        refreshRadarInfo()
                                    }
                                }
                            }
                            // radarOptions is set from the model's option list after the response
                            // has been parsed into it.
                            _deviceProfileFlow.update {
                                it.copy(
                                    radarOptions = radarSettingsModel.optionDataList().joinToString("") { option -> option.toString() }
                                )
                            }
                            settingsResponseDeferred?.complete(data.packet)
                        }
                    }

                    0xAE.toByte() -> {
                        val data = message.responseObject as? ByteArray
                        logFailure("RADAR_OPTIONS_INFO_RESPONSE: ${data?.toHexString()}")
                        val list = radarSettingsModel.optionDataList()
                        // All option info is present once every option has supported values, or
                        // when the list is empty.
                        if (list.isEmpty() || list.all { it.supportedValuesList != null }) {
                            allRadarInfoResponsesDeferred.complete(Unit)
                            refreshRadarInfo()
                        }
                    }

                    // Accepted and ignored.
                    0x9C.toByte() -> {}

                    0x95.toByte() -> {
                        setModelInfo(message)
                    }

                    0x99.toByte() -> {
                        setDetectorStatus(message)
                    }

                    // Acknowledges with 0 and stops the unlock request loop.
                    0x9D.toByte() -> {
                        sendMessage(
                            "modelNumberResponseAcknowledge",
                            byteArrayOf(PACKET_START_BYTE, 2, RadarRequest.MODEL_NUMBER_RESPONSE.value(), 0), false
                        )
                        mUnlockProtocolTimer?.cancel()
                        mUnlockProtocolTimer = null
                    }

                    0xA6.toByte() -> {
                        val speedLimitPriority = message.responseObject as Byte
                        // For example, 0x06 gives 2.
                        receivedSpeedReq = speedLimitPriority.toInt() and 3
                    }

                    0xA7.toByte() -> {
                        overSpeedWarningJob?.cancel()
                        // Sends a short true-then-false pulse. A new warning within 500 ms
                        // restarts the pulse.
                        overSpeedWarningJob = scope.launch {
                            overSpeedCallback?.onOverSpeedChanged(true)
                            delay(500L)
                            overSpeedCallback?.onOverSpeedChanged(false)
                        }
                    }

                    // Always acknowledges with 0 and stops the unlock loop. When the response
                    // carries no object, a second reply with value 2 follows.
                    0xA0.toByte() -> {
                        sendMessage("updateApprovalAcknowledge",
                            byteArrayOf(PACKET_START_BYTE, 2, RadarRequest.UPDATE_APPROVAL_RESPONSE.value(), 0), false)

                        mUnlockProtocolTimer?.cancel()
                        mUnlockProtocolTimer = null

                        if (message.responseObject == null) {
                            sendMessage("updateApprovalDecline",
                                byteArrayOf(PACKET_START_BYTE, 2, RadarRequest.UPDATE_APPROVAL_RESPONSE.value(), 2), false)
                        }
                    }

                    0xA1.toByte() -> {
                        logFailure("UNLOCK: <- A1")
                        // A new challenge reopens the detector half until an 0xA3 status of 0
                        // arrives.
                        isUnlockProtocolCompletedRadarDetector = false
                        logFailure("UNLOCK: -> A4")
                        // The key is computed from the whole raw packet, and its first 10 bytes
                        // are sent. The length 11 covers the code plus those 10 bytes.
                        val request = BtCodec.computeUnlockKey(input)
                        sendMessage("bluetoothProtocolUnlockResponse",
                            byteArrayOf(PACKET_START_BYTE, 11, RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE.value(),
                                request[0], request[1], request[2], request[3], request[4],
                                request[5], request[6], request[7], request[8], request[9],
                            ), false)
                        logFailure("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_REQUEST")
                    }

                    0xA3.toByte() -> {
                        logFailure("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_STATUS")
                        logFailure("UNLOCK: <- A3")
                        val status = message.responseObject as Byte
                        // Status 0 completes the detector half and releases setModelInfo's wait.
                        // Statuses 1 and 2 are only logged.
                        if (status == 0.toByte()) {
                            isUnlockProtocolCompletedRadarDetector = true
                            unlockDone = true
                            logFailure("radarResponseBTProtocolUnlockStatus startUnlockProtocolTimer()")
                        } else {
                            if (status == 1.toByte()) {
                                logFailure("Locked")
                            }
                            if (status == 2.toByte()) {
                                logFailure("Unlock Attempts Exheeded")
                            }
                        }
                    }

                    0xA2.toByte() -> {
                        logFailure("RECIVED BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE")
                        logFailure("UNLOCK: <- A2")
                        // A true result confirms with status 0 and completes the application half,
                        // which ends the unlock request loop.
                        if (message.responseObject as Boolean) {
                            logFailure("UNLOCK: -> A5")
                            sendMessage("bluetoothProtocolUnlockStatus", byteArrayOf(
                                PACKET_START_BYTE, 2, RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_STATUS.value(), 0), false)
                            isUnlockProtocolCompletedApplication = true
                            logFailure("isUnlockProtocolCompletedApplication = true;")
                        }
                    }

                    // Stores the serial as a string, or null when the object is not a string.
                    0xA5.toByte() -> {
                        deviceInfo.serialNumber = message.responseObject as? String
                    }

                    // Received when a request that the detector does not support was sent
                    0xF0.toByte() -> {
                        // Byte 3 of the rejection holds the request code that the detector does
                        // not support.
                        val data = message.responseObject as? ByteArray
                        if (data != null) {
                            logFailure("UNSUPPORTED_REQUEST = ${data.toHexString()}")
                            when (data.getOrNull(3)) {
                                // Falls back to default display capabilities, so location display
                                // stays off.
                                RadarRequest.DISPLAY_CAPABILITIES.value() -> {
                                    handleDisplayCapabilities(null)
                                }

                                // A detector without the unlock protocol is treated as unlocked. A
                                // status request goes out now and another after one second.
                                RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST.value() -> {
                                    isUnlockProtocolCompletedRadarDetector = true
                                    isUnlockProtocolCompletedApplication = true
                                    sendMessage(
                                        "statusRequest", byteArrayOf(
                                            PACKET_START_BYTE,
                                            1,
                                            RadarRequest.STATUS_REQUEST.value()
                                        ), false
                                    )
                                    startInitRadarDetectorStateTimer()
                                }

                                // Stops the fallback timer and stores empty options at once.
                                RadarRequest.RADAR_OPTIONS_REQUEST.value() -> {
                                    radarOptionsWaitJob?.cancel()
                                    _deviceProfileFlow.update { it.copy(radarOptions = "") }
                                }
                            }
                        }
                    }

                    else -> {
                        logFailure("RADAR RESPONSE ${message.responseCode}")
                    }
                }
            }
            // Writes back the latch, changed only by the alert branch.
            latch = oldLatch
        }
    }

    companion object {
        /**
         * First byte of every detector frame built in this class.
         */
        private const val PACKET_START_BYTE: Byte = -11
        /**
         * Threat type that displayLocation never sends.
         */
        private const val THREAT_NONE = 0
        /**
         * As a byte, -86 is 0xAA, the same first byte as the AA55 header checked for turn-by-turn
         * frames.
         */
        private const val TURN_BY_TURN_START_BYTE: Byte = -86
    }
}
