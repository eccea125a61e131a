/*
 * Keeps the Bluetooth LE devices seen in scans, keyed by each scan result's device address, and
 * republishes them with a timestamp in devicesFlow whenever refreshDevices runs. Each scan
 * caller's DeviceScanCallback is wrapped in its own ScanResultCallback and kept in scanClients, so
 * that stopScan can hand the system the same wrapper. All callers share one system scanner, which
 * is dropped when the last caller leaves. Connecting or onboarding a device attaches adapters that
 * are built with this manager, and the companion functions let Java callers reach its private
 * holders and post UI events.
 */
package dortavio.core.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import dortavio.core.common.repository.AlertsEnabledRepository
import app.bluetooth.scan.DeviceConnection
import app.bluetooth.scan.ScanResultCallback
import app.bluetooth.state.DeviceStateChanged
import app.bluetooth.state.DevicesState
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.OverSpeedHolder
import bluetooth.session.BluetoothCallback
import bluetooth.session.BluetoothDeviceListener
import bluetooth.session.BluetoothScanListener
import bluetooth.session.FnolCallback
import bluetooth.session.VideoUploadCallback
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import scope.MainCoroutineScope
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.usecase.DeviceScanCallback
import dortavio.core.bt.model.values.toParcelUuid

/**
 * Bluetooth permission lint is suppressed for the whole class, so callers must already hold the
 * scan and connect permissions before calling in.
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceManager(
    private val context: Context,
    private val userDataHolder: AidHolder,
    private val radarEventsListener: BluetoothCallback,
    private val overSpeedHolder: OverSpeedHolder,
    private val alertsEnabledRepository: AlertsEnabledRepository,
    applicationScope: MainCoroutineScope,
) {
    private var scanner: BluetoothLeScanner? = null

    private var onDeviceFoundCallback: ((DeviceConnection) -> Unit)? = null
    private var otaVersionCallback: BluetoothScanListener? = null
    private var videoUploadCallback: VideoUploadCallback? = null
    private var fnolCallback: FnolCallback? = null

    var maydayCallback: BluetoothDeviceListener? = null

    private val bluetoothAdapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /**
     * Reads and writes are synchronized on the map itself. stopScan must pass the system the exact
     * wrapper stored here for its callback.
     */
    private val scanClients: HashMap<DeviceScanCallback, ScanResultCallback> = HashMap()

    // --- State ---
    private val _devices = ConcurrentHashMap<String, DortaVioBtDevice>()
    /**
     * This is the same map as _devices, not a copy, so writes through it change what
     * refreshDevices publishes and what disconnectAll clears.
     */
    val availableDevices: ConcurrentHashMap<String, DortaVioBtDevice> = _devices

    /**
     * Starts as an empty list with time 0. Each refreshDevices call replaces it with a fresh list
     * stamped with the current time.
     */
    private val _devicesFlow = MutableStateFlow(DevicesState(emptyList(), 0L))
    val devicesFlow = _devicesFlow

    /**
     * Holds the last change posted through the companion's postUiEvent until clearUiEvent sets it
     * back to null.
     */
    private val _uiEventFlow = MutableStateFlow<DeviceStateChanged?>(null)
    val uiEventFlow: StateFlow<DeviceStateChanged?> = _uiEventFlow.asStateFlow()

    /**
     * Recomputed only by refreshDevices. It is null when no connected detector device is in the
     * map.
     */
    var mainRadarDevice: DortaVioBtDevice? = null
        private set

    /**
     * Each call replaces the device's three callbacks with new adapters bound to this manager. It
     * runs from both initDevice and connectDevice.
     */
    fun attachDeviceListeners(device: DortaVioBtDevice) {
        device.radarEventsCallback = DeviceAlertListener(this, device)
        device.incidentCallback = DeviceCallbackAdapter(this, device)
        device.otaVersionCallback = DeviceUpdateAdapter(this)
    }

    init {
        // Started once per manager at construction, in the application scope rather than in a
        // caller's scope.
        applicationScope.launch { BondStateCollector() }
    }

    fun setFnolCallback(fnolCallback: FnolCallback) {
        this.fnolCallback = fnolCallback
    }

    fun setVideoUploadCallback(callback: VideoUploadCallback) {
        videoUploadCallback = callback
    }

    fun setOtaVersionCallback(callback: BluetoothScanListener) {
        otaVersionCallback = callback
    }

    fun setOnDeviceFoundCallback(callback: (DeviceConnection) -> Unit) {
        onDeviceFoundCallback = callback
    }

    /**
     * Starts Wi-Fi setup with the stored email and password. It does not add the device to the
     * map; it only republishes the current map.
     */
    fun initDevice(dsDevice: DortaVioBtDevice) {
        attachDeviceListeners(dsDevice)
        dsDevice.startWifiSetup(userDataHolder.email, userDataHolder.password)
        refreshDevices()
    }

    fun clearUiEvent() {
        _uiEventFlow.value = null
    }

    /**
     * A scan result passes if it advertises any one of these three service UUIDs. The callback is
     * registered even while the adapter is off, but then no system scan starts.
     */
    fun startScan(callback: DeviceScanCallback) {
        val filters = mutableListOf<ScanFilter>()
        listOf(
            BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA,
            BtUuid.UUID_SERVICE_ESCORT,
            BtUuid.UUID_SERVICE_COBRA_IRADAR
        ).forEach { serviceUuid ->
            filters += ScanFilter.Builder()
                .setServiceUuid(serviceUuid.toParcelUuid())
                .build()
        }

        // Low-latency mode reports every matching advertisement. Aggressive matching lets a single
        // advertisement count as a match.
        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
            .build()

        val scanResultCallback = ScanResultCallback(callback)
        synchronized(scanClients) {
            scanClients[callback] = scanResultCallback
        }

        if (bluetoothAdapter.isEnabled) {
            // The scanner is fetched lazily because the adapter returns none while Bluetooth is
            // off. stopScan clears it once no client is left, so a new scan then fetches it again.
            if (scanner == null) {
                scanner = bluetoothAdapter.bluetoothLeScanner
            }
            scanner?.startScan(filters, scanSettings, scanResultCallback)
        }
    }

    fun stopScan(callback: DeviceScanCallback) {
        // An unknown or already removed callback returns null here, so the call does nothing.
        val client = synchronized(scanClients) { scanClients.remove(callback) }
        if (client != null) {
            try {
                // Stopping is attempted only while the adapter is fully on. Any exception is
                // printed and ignored, so the entry is still dropped.
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                    scanner?.stopScan(client)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Once no client is left, the next scan fetches the scanner again.
            if (synchronized(scanClients) { scanClients.isEmpty() }) {
                scanner = null
            }
        }
    }

    /**
     * Unlike registerDevice, this path also attaches the event listeners and connects with the
     * stored credentials.
     */
    fun connectDevice(dsDevice: DortaVioBtDevice) {
        dsDevice.addConnectionCallback(DeviceStateCallback(this, dsDevice))
        attachDeviceListeners(dsDevice)
        dsDevice.connectWithCredentials(
            context,
            userDataHolder.email,
            userDataHolder.password
        )
    }

    /**
     * Adds only the state callback before onboarding. The alert, incident and update listeners are
     * not attached here.
     */
    fun registerDevice(dsDevice: DortaVioBtDevice) {
        dsDevice.addConnectionCallback(DeviceStateCallback(this, dsDevice))
        dsDevice.connectOnboarding(context)
    }

    /**
     * devicesFlow, mainRadarDevice and the connected flag keep their old values until the next
     * refreshDevices call.
     */
    fun disconnectAll() {
        _devices.values.forEach { it.disconnect() }
        _devices.clear()
    }

    fun getVideoUploadCallback(): VideoUploadCallback? = videoUploadCallback

    fun getFnolCallback(): FnolCallback? = fnolCallback

    fun getOtaVersionCallback(): BluetoothScanListener? = otaVersionCallback

    /**
     * Returns a new list on each call. Iterating the concurrent map does not throw if devices are
     * added meanwhile.
     */
    fun getReadyDevices(): ArrayList<DortaVioBtDevice> {
        val result = ArrayList<DortaVioBtDevice>()
        for (device in _devices.values) {
            if (device.isDeviceReady()) {
                result.add(device)
            }
        }
        return result
    }

    fun getConnectedDevices(): ArrayList<DortaVioBtDevice> {
        val result = ArrayList<DortaVioBtDevice>()
        for (device in _devices.values) {
            if (device.connectionState == DeviceConnectionState.CONNECTED) {
                result.add(device)
            }
        }
        return result
    }

    /**
     * Names follow the order of getReadyDevices and may include nulls.
     */
    fun getDeviceNames(): ArrayList<String?> {
        val readyDevices = getReadyDevices()
        val names = ArrayList<String?>(readyDevices.size)
        for (device in readyDevices) {
            names.add(device.deviceName)
        }
        return names
    }

    /**
     * Publishes the list, picks the main radar, then updates the connected flag. Example: for A
     * connected and not a detector, B connected detector, C disconnected, the main radar is B and
     * the flag is true. If two connected detectors exist, the first in map iteration order wins.
     */
    fun refreshDevices() {
        _devicesFlow.update {
            DevicesState(availableDevices.values.toList(), System.currentTimeMillis())
        }

        var nextMainRadar: DortaVioBtDevice? = null
        for (device in availableDevices.values) {
            if (device.connectionState == DeviceConnectionState.CONNECTED && device.isDetectorDevice()) {
                nextMainRadar = device
                break
            }
        }
        mainRadarDevice = nextMainRadar

        alertsEnabledRepository.setIsDeviceConnected(getConnectedDevices().isNotEmpty())
    }

    /**
     * Only the first result for an address is stored and triggers a refresh. Later results keep
     * the stored device object, but onDeviceFoundCallback still fires for every result.
     */
    fun onScanResult(deviceConnection: DeviceConnection) {
        val address = deviceConnection.scanResult.device.address
        val existing: DortaVioBtDevice? = availableDevices[address]
        if (existing == null) {
            availableDevices[address] = deviceConnection.device
            refreshDevices()
        }
        onDeviceFoundCallback?.invoke(deviceConnection)
    }

    fun isBluetoothEnabled(): Boolean = bluetoothAdapter.isEnabled

    /**
     * Static accessors for Java callers. They expose private constructor fields that adapters
     * built with this manager can use.
     */
    companion object {
        @JvmStatic
        fun getContext(instance: BluetoothDeviceManager): Context = instance.context

        @JvmStatic
        fun getOverSpeedHolder(instance: BluetoothDeviceManager): OverSpeedHolder = instance.overSpeedHolder

        @JvmStatic
        fun getRadarEventsListener(instance: BluetoothDeviceManager): BluetoothCallback = instance.radarEventsListener

        /**
         * Overwrites any event not yet cleared.
         */
        @JvmStatic
        fun postUiEvent(instance: BluetoothDeviceManager, device: DortaVioBtDevice, state: DeviceConnectionState) {
            instance._uiEventFlow.value = DeviceStateChanged(device, state)
        }
    }
}
