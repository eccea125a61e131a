/*
 * Tracks Bluetooth LE devices found by scanning, keyed by hardware address, and manages connecting
 * to them and forwarding their events. Scan results enter availableDevices through onDeviceFound,
 * and a device leaves the map when its connection callback sees it disconnect. Every change goes
 * through devicesChanged, which republishes the list to devicesFlow, picks mainRadarDevice, fills
 * the primary, secondary and vehicle-info flows, and tells AlertsEnabledRepository whether
 * anything is connected. Per-device callbacks forward radar events only from the main radar
 * device, and pass incident and OTA events to callback properties the app sets. Scan clients are
 * kept in a map from the caller's callback to its wrapper, so stopScan can hand the scanner the
 * same wrapper object it was started with.
 */
package dortavio.core.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DSDeviceInfo
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.callback.DSConnectionCallback
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import dortavio.core.bt.model.callback.FNOLCallback
import dortavio.core.bt.model.callback.IncidentCallback
import dortavio.core.bt.model.callback.MayDayCallback
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.callback.OverSpeedCallback
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.bt.model.callback.VideoUploadCallback
import dortavio.core.bt.model.command.PropVideoEventIncidentData
import dortavio.core.bt.model.scan.DSScanCallback
import dortavio.core.bt.model.scan.DSScanResult
import dortavio.core.bt.model.scan.ScanCallbackWrapper
import dortavio.core.bt.model.ui.BluetoothUiEvent
import dortavio.core.bt.model.ui.DevicesState
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.VideoEventType
import dortavio.core.bt.model.values.toParcelUuid
import app.settings2.RadarAlert
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.ReadyDevicesProvider

/**
 * Implements ReadyDevicesProvider by reporting the names of devices whose isReady() is true.
 */
class BtManager @Inject constructor(
    private val context: Context,
    private val userDataHolder: AidHolder,
    private val radarEventsListener: RadarEventsListener,
    private val overSpeedHolder: OverSpeedHolder,
    private val alertsEnabledRepository: AlertsEnabledRepository
):
    ReadyDevicesProvider {

    /**
     * Fetched once at construction; the cast expects BLUETOOTH_SERVICE to return a
     * BluetoothManager.
     */
    private val bluetoothAdapter: BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /**
     * Read from the adapter on every access, so it follows Bluetooth being switched on or off.
     */
    val isEnable get() = bluetoothAdapter.isEnabled

    /**
     * Fetched lazily on the first startScan while the adapter is enabled, and cleared once the
     * last scan client stops.
     */
    private var scanner: BluetoothLeScanner? = null
    /**
     * Guarded by synchronizing on the map itself; the wrapper is stored so stopScan can pass the
     * same object back to the scanner.
     */
    private val scanClients = HashMap<DSScanCallback, ScanCallbackWrapper>()

    /** Доступные устройства по адресу */
    val availableDevices = ConcurrentHashMap<String, DSDevice>()
    /**
     * Each devicesChanged call builds a new DevicesState stamped with the current time, so
     * collectors get a fresh value even when the list compares equal.
     */
    val devicesFlow = MutableStateFlow(DevicesState(emptyList()))

    private val _uiEventFlow = MutableStateFlow<BluetoothUiEvent?>(null)
    /**
     * Holds only the latest event until clearUIEvent; a new event overwrites one that has not been
     * handled yet.
     */
    val uiEventFlow: StateFlow<BluetoothUiEvent?> = _uiEventFlow.asStateFlow()


    /**
     * Called for every result passed to onDeviceFound, including results for addresses already in
     * the map.
     */
    var onDeviceFoundCallback: ((DSScanResult) -> Unit)? = null

    /**
     * Set by the app; while a property is null, the matching device events are dropped.
     */
    var videoUploadCallback: VideoUploadCallback? = null
    var maydayCallback: MayDayCallback? = null
    var fnolCallback: FNOLCallback? = null
    var otaVersionCallback: OTAVersionCallback? = null

    /**
     * Recomputed in devicesChanged as the first connected detector-or-combo device in the map's
     * iteration order, or null if there is none.
     */
    var mainRadarDevice: DSDevice? = null

    // The connected devices in the order the app shows them: the main radar first, then the
    // others; both follow devicesChanged.
    private val _primaryDevice = MutableStateFlow<DSDevice?>(null)
    val primaryDevice: StateFlow<DSDevice?> = _primaryDevice.asStateFlow()
    private val _secondaryDevice = MutableStateFlow<DSDevice?>(null)
    val secondaryDevice: StateFlow<DSDevice?> = _secondaryDevice.asStateFlow()

    // Device Information of the primary device as of the last devicesChanged; null while no device
    // is connected or its information has not been read yet.
    private val _vehicleDeviceInfo = MutableStateFlow<DSDeviceInfo?>(null)
    val vehicleDeviceInfo: StateFlow<DSDeviceInfo?> = _vehicleDeviceInfo.asStateFlow()

    fun startScan(scanCallback: DSScanCallback) {
        startScan(buildScanFilters(), buildScanSettings(), scanCallback)
    }

    private fun startScan(
        filters: List<ScanFilter>,
        settings: ScanSettings,
        scanCallback: DSScanCallback
    ) {
        // A new wrapper is made on every call, so a second start with the same callback replaces
        // the earlier wrapper in the map.
        val scanCallbackWrapper = ScanCallbackWrapper(scanCallback)
        synchronized(scanClients) {
            scanClients[scanCallback] = scanCallbackWrapper
        }
        // The client stays registered even when the adapter is off; the method just returns
        // without scanning.
        if (!bluetoothAdapter.isEnabled) {
            return
        }

        // bluetoothLeScanner can be null while Bluetooth is off, so the scan below uses a safe
        // call.
        if (scanner == null) {
            scanner = bluetoothAdapter.bluetoothLeScanner
        }
        scanner?.startScan(filters, settings, scanCallbackWrapper)
    }

    fun stopScan(scanCallback: DSScanCallback) {
        // Returns null for a callback that was never started, and then nothing else happens.
        val scanCallbackWrapper = synchronized(scanClients) {
            scanClients.remove(scanCallback)
        }
        if (scanCallbackWrapper != null) {
            try {
                // TODO Проверить что это нужно включить
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                    scanner?.stopScan(scanCallbackWrapper)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Once no client is left, the next startScan reads the scanner from the adapter again.
            if (synchronized(scanClients) { scanClients.isEmpty() }) {
                scanner = null
            }
        }
    }

    /**
     * One service-UUID filter per entry of BtUuid.devicesFilterUuids; a scan result is reported if
     * it matches any one of them.
     */
    private fun buildScanFilters(): List<ScanFilter> {
        val result: MutableList<ScanFilter> = ArrayList()
        for (uuid in BtUuid.devicesFilterUuids) {
            val scanFilter = ScanFilter.Builder().setServiceUuid(uuid.toParcelUuid()).build()
            result.add(scanFilter)
        }

        return result
    }


    /**
     * Low-latency scanning that reports every matching advertisement, with aggressive matching
     * after a single advertisement, so devices show up quickly.
     */
    private fun buildScanSettings(): ScanSettings {
        val builder = ScanSettings.Builder()
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        builder.setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
        return builder.build()
    }


    /**
     * Each connect adds one of these to the device; it calls the base implementation first and
     * then updates the map and the UI.
     */
    private fun createConnectionCallback(dsDevice: DSDevice): DSConnectionCallback {
        return object: DSConnectionCallbackImpl() {
            override fun onConnectionChanged(status: Int, newState: Int) {
                super.onConnectionChanged(status, newState)
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // посылаем в UI что устройство в состоянии CONNECTED
                        log("DEVICE CONNECTED = " + dsDevice.deviceName)
                        sendConnectionStateChangeToUI(dsDevice, DeviceConnectionState.CONNECTED)
                    }

                    BluetoothProfile.STATE_CONNECTING -> {
                        log("DEVICE CONNECTING = " + dsDevice.deviceName)
                    }

                    BluetoothProfile.STATE_DISCONNECTING -> {
                        log("DEVICE DISCONNECTING = " + dsDevice.deviceName)
                    }
                }

                // On disconnect the callback removes itself and drops the address, so a later scan
                // result for the same address adds the device again through onDeviceFound.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    log("DEVICE DISCONNECTED = " + dsDevice.deviceName)
                    // если устройство отсоединилось, то сразу удалим каллбек
                    dsDevice.removeCallback(this)
                    availableDevices.remove(dsDevice.device.address)
                    // посылаем в UI что устройство было в состоянии DISCONNECTED
                    sendConnectionStateChangeToUI(dsDevice, DeviceConnectionState.DISCONNECTED)
                }

                // Runs for every state change, including connecting and disconnecting, so the
                // flows always reflect the device's current connectionState.
                devicesChanged()
            }
        }
    }

    private fun sendConnectionStateChangeToUI(dsDevice: DSDevice, deviceConnectionState: DeviceConnectionState) {
        _uiEventFlow.value = BluetoothUiEvent.DeviceStateChanged(dsDevice, deviceConnectionState)
    }

    fun clearUIEvent() {
        _uiEventFlow.value = null
    }

    /**
     * Attaches only the connection callback; the radar, incident, OTA and overspeed callbacks are
     * added later by addDeviceAfterOnboarding.
     */
    fun connectOnboarding(dsDevice: DSDevice) {
        dsDevice.addCallback(createConnectionCallback(dsDevice))
        dsDevice.connectOnboarding(context)
    }


    fun connect(dsDevice: DSDevice) {

        // Callbacks are attached before connect is called, so no state change from this connection
        // attempt is missed.
        dsDevice.addCallback(createConnectionCallback(dsDevice))
        addAllCallbacks(dsDevice)
        dsDevice.connect(context, userDataHolder.email, userDataHolder.password)

    }

    fun disconnect(dsDevice: DSDevice) {
        dsDevice.disconnect()
    }

    // TODO переделать на инициализацию всех каллбеков
    fun addDeviceAfterOnboarding(dsDevice: DSDevice) {
        // Attaches the event callbacks first, then initialises characteristics with the stored
        // credentials, then republishes the device state.
        addAllCallbacks(dsDevice)
        dsDevice.initCharacteristicsAfterOnboarding(userDataHolder.email, userDataHolder.password)
        devicesChanged()
    }

    /**
     * Assigning replaces any callbacks set earlier; the OTA and overspeed callbacks do not hold a
     * reference to the device.
     */
    private fun addAllCallbacks(dsDevice: DSDevice) {
        dsDevice.radarEventsCallback = createRadarEventsCallback(dsDevice)
        dsDevice.incidentCallback = createIncidentCallback(dsDevice)
        dsDevice.otaVersionCallback = createOtaVersionCallback()
        dsDevice.overSpeedCallback = createOverSpeedCallback()
    }

    fun onDeviceFound(result: DSScanResult) {

        // Only the first result for an address stores its DSDevice; later results keep the stored
        // object and do not republish.
        val deviceExists = availableDevices[result.scanResult.device.address]

        if (deviceExists == null) {
            availableDevices[result.scanResult.device.address] = result.dsDevice
            devicesChanged()
        }

        onDeviceFoundCallback?.invoke(result)
    }


    /** Опубликовать новое значение [availableDevices] в [devicesFlow] */
    fun devicesChanged() {
        devicesFlow.update {
            DevicesState(
                devices = availableDevices.values.toList(),
                trigger = System.currentTimeMillis()
            )
        }
        // Example: connected camera A and detector B give mainRadarDevice B; sorting on it ==
        // mainRadarDevice puts B first, so primary is B and secondary is A. With no detector the
        // stable sort keeps map order, and a third connected device appears in neither flow.
        mainRadarDevice = availableDevices.values.firstOrNull { it.connectionState == DeviceConnectionState.CONNECTED && it.isDetectorOrCombo() }
        val connected = getConnectedDevices().sortedByDescending { it == mainRadarDevice }
        _primaryDevice.value = connected.getOrNull(0)
        _secondaryDevice.value = connected.getOrNull(1)
        _vehicleDeviceInfo.value = connected.getOrNull(0)?.dsDeviceInfo

        // True while at least one device in the map has connectionState CONNECTED.
        alertsEnabledRepository.setIsDeviceConnected(getConnectedDevices().isNotEmpty())
    }

    /**
     * getReadyDevices filters on isReady(), while getConnectedDevices filters on connectionState
     * CONNECTED.
     */
    fun getReadyDevices() = availableDevices.values.filter { it.isReady() }
    fun getConnectedDevices() = availableDevices.values.filter { it.connectionState == DeviceConnectionState.CONNECTED }



    // TODO добавить еще функцию удаления всех
    fun disconnectAndRemoveAllCameras() {
        // Entries are not removed here; a device leaves the map only when its connection callback
        // sees STATE_DISCONNECTED.
        availableDevices.values.forEach {
            it.disconnect()
            unpairDevice(it.device)
        }
    }

    fun unpairDevice(btDevice: BluetoothDevice) {
        // removeBond is looked up by reflection; any failure is printed and swallowed, and nothing
        // reports whether unpairing worked.
        try {
            // removeBond — скрытый API, вызываем через рефлексию
            val m = btDevice.javaClass.getMethod("removeBond")
            m.invoke(btDevice)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createRadarEventsCallback(dsDevice: DSDevice) = object : RadarEventsListener {
        override fun sendAlert(alert: RadarAlert, radarModel: String) {
            // Compares with the current mainRadarDevice, so events from any other device are
            // dropped; the model is taken from the device itself, not from the radarModel
            // argument.
            if (mainRadarDevice == dsDevice) {
                radarEventsListener.sendAlert(alert, dsDevice.mRadarModel?.model.orEmpty())
            }
        }

        override fun clearAlert() {
            if (mainRadarDevice == dsDevice) {
                radarEventsListener.clearAlert()
            }
        }

        override fun updateMuteState(isMuted: Boolean) {
            if (mainRadarDevice == dsDevice) {
                radarEventsListener.updateMuteState(isMuted)
            }
        }
    }

    private fun createIncidentCallback(dsDevice: DSDevice) = object : IncidentCallback {
        override fun onVideoUploadRequested(videoEventIncident: PropVideoEventIncidentData) {
            // Each event is forwarded with the device that raised it, and only while the matching
            // app callback is set.
            videoUploadCallback?.onVideoUploadRequested(dsDevice, videoEventIncident)
        }
        override fun onMaydayStart() {
            maydayCallback?.onMaydayStart(dsDevice)
        }

        override fun onMaydayCancel() {
            maydayCallback?.onMaydayCancel(dsDevice)
        }

        override fun onFNOLStart(videoEventType: VideoEventType) {
            fnolCallback?.onFNOLStart(dsDevice, videoEventType)
        }
    }

    private fun createOtaVersionCallback() = object : OTAVersionCallback {
        override fun onOTAVersionRead(dsDevice: DSDevice) {
            otaVersionCallback?.onOTAVersionRead(dsDevice)
        }
    }

    private fun createOverSpeedCallback() = object : OverSpeedCallback {
        // Reads overSpeedHolder each time it is called, so the device always gets the current
        // value.
        override fun getOverSpeed() = overSpeedHolder.overSpeed
    }

    // журналирование отключено
    private fun log(msg: String) {}

    /**
     * Each collector registers its own receiver for adapter state changes, and the receiver is
     * unregistered when that collection ends.
     */
    fun observeBluetoothState(): Flow<Int> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent sends nothing; an intent without the extra sends
                // BluetoothAdapter.ERROR.
                val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) ?: return
                trySend(state)
            }
        }
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }

    override fun getReadyDeviceNames(): List<String> {
        return getReadyDevices().map { it.deviceName }
    }

    fun disconnectAll() {
        // Unlike disconnectAndRemoveAllCameras, this empties the map right away; the flows change
        // only on the next devicesChanged, such as one started by a connection callback.
        availableDevices.values.forEach { it.disconnect() }
        availableDevices.clear()
    }

    /**
     * True when at least one device in the map reports isReady().
     */
    fun hasValidConnectionToDsDevice(): Boolean = getReadyDevices().isNotEmpty()
}
