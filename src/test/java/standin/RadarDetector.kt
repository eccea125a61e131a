package standin

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.RadarRequest
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Stands in for a radar detector on the Bluetooth stack (Robolectric's GATT shadow): it answers the
 * app's frames (`F5 len code data`) on the Escort characteristics with its status, settings, band and
 * marker enables, keeps the settings the app changes and records every frame the app writes. Either
 * the app is handed [dsDevice] already linked, or the detector [advertise]s to the app's scan and
 * answers the app's own GATT connection (discovery, Device Information: model, serial, PnP product id
 * [productId] and software 1.4, notifications); it reports main firmware 1.4 and takes turn-by-turn maneuvers. Asked for
 * its state, it gives its model, GPS, display, band and marker support, and for each setting the option codes it
 * offers ([options]; a setting without them offers its current value). [withCamera]: a combo,
 * which also has the dash camera service (and answers none of its requests). The unlock handshake runs
 * in a native library, so the app's side of it counts as done.
 */
class RadarDetector(context: Context, address: String, val settings: MutableMap<Byte, Byte>, private val withCamera: Boolean = false,
                    private val options: Map<Byte, List<Int>> = emptyMap()) {
    /** The model's PnP product id: a combo is another model. */
    val productId = if (withCamera) "292" else "291"

    private val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
    private val device = adapter.getRemoteDevice(address).also { shadowOf(it).setName("Detector") }
    private var gatt: BluetoothGatt = ShadowBluetoothGatt.newInstance(device)
    private lateinit var app: BluetoothGattCallback
    /** The app's device object, for the unlock that counts as done. */
    private var linked: DSDevice? = null
    val written = CopyOnWriteArrayList<ByteArray>()
    private val rx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX.toUuid(),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(BtUuid.UUID_DESCRIPTOR.toUuid(), 0))
    }
    private val tx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX.toUuid(),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val escort = BluetoothGattService(BtUuid.UUID_SERVICE_ESCORT.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        .apply { addCharacteristic(tx); addCharacteristic(rx) }
    /** Frames the app wrote to its turn-by-turn characteristic (`AA55 len payload sum BB66`, 20-byte chunks). */
    val turnByTurn = CopyOnWriteArrayList<ByteArray>()
    private val tbtRx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_RX.toUuid(),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(BtUuid.UUID_DESCRIPTOR.toUuid(), 0))
    }
    private val tbtTx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX.toUuid(),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val tbt = BluetoothGattService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        .apply { addCharacteristic(tbtTx); addCharacteristic(tbtRx) }

    /** The detector's side of the link: it answers and records each frame the app writes, then reports the write done. */
    private val detectorSide = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (characteristic.uuid == tx.uuid) answer(characteristic.value)
            if (characteristic.uuid == tbtTx.uuid) answerTurnByTurn(characteristic.value)
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, status)
    }

    /** A device object handed to the app already linked: connected, unlocked and asked for its state. */
    val dsDevice: DSDevice by lazy {
        DSDevice.build(device, DeviceType.DETECTOR)!!.also {
            app = it.gattCallback
            linked = it
            shadowOf(gatt).setGattCallback(detectorSide)
            it.gatt = gatt
            it.characteristics.add(tx)
            it.isUnlockProtocolCompletedApplication = true
            // Unlocked on its side, powered and communicating: the app starts asking for its state.
            send(0xA3, 0x00)
            send(0x99, 0x03)
        }
    }

    /**
     * Shows itself to the app's running scans (false while none runs); a GATT connection the app
     * then opens reaches this detector, which gives [linked] as the app's device object.
     */
    fun advertise(linked: () -> DSDevice?): Boolean {
        val scans = shadowOf(adapter.bluetoothLeScanner).scanCallbacks
        shadowOf(device).setGattConnectionInterceptor { opened ->
            // The link comes up once the app holds its new connection.
            Handler(Looper.getMainLooper()).post { accept(opened, linked()) }
        }
        scans.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -60, 0L)) }
        return scans.isNotEmpty()
    }

    private fun accept(opened: BluetoothGatt, device: DSDevice?) {
        gatt = opened
        app = shadowOf(opened).gattCallback
        linked = device
        val information = BluetoothGattService(BtUuid.UUID_SERVICE_DEVICE_INFORMATION.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        listOf(BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO to "Redline 360c".toByteArray(), BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO to
            "RD360-0001".toByteArray(), BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION to "1.4".toByteArray(),
            // Vendor id source, vendor id, product id, product version: little-endian.
            BtUuid.UUID_CHARACTERISTIC_DEVICE_PNP_ID to byteArrayOf(1, 0x10, 0, productId.toInt().toByte(), (productId.toInt() shr 8).toByte(), 1, 0)).forEach { (uuid, value) ->
            information.addCharacteristic(BluetoothGattCharacteristic(uuid.toUuid(), BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ).apply { setValue(value) })
        }
        shadowOf(opened).apply {
            addDiscoverableService(escort)
            addDiscoverableService(information)
            addDiscoverableService(tbt)
            if (withCamera) addDiscoverableService(BluetoothGattService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY))
            allowCharacteristicNotification(rx)
            allowCharacteristicNotification(tbtRx)
            setGattCallback(detectorSide)
            notifyConnection(this@RadarDetector.device.address)
        }
    }

    private fun answer(frame: ByteArray) {
        written.add(frame.copyOf())
        when (frame[2]) {
            RadarRequest.STATUS_REQUEST.value(), RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST.value() -> {
                // The app's side of the unlock counts as done once the detector's side said so and gave its status.
                val unlocking = linked?.takeIf { !it.isUnlockProtocolCompletedApplication }
                if (unlocking != null) send(0xA3, 0x00)
                send(0x99, 0x03)
                unlocking?.isUnlockProtocolCompletedApplication = true
            }
            RadarRequest.BAND_ENABLES_REQUEST.value() -> send(0x8C, 0, 0, 0, 0, 0)
            RadarRequest.MARKER_ENABLES_REQUEST.value() -> send(0x97, 0, 0)
            RadarRequest.SETTING_CHANGE.value() -> {
                settings[frame[3]] = frame[4]
                sendSettings()
            }
            RadarRequest.SETTINGS_REQUEST.value() -> sendSettings()
            // Its versions: main processor (type 64) 1.4.
            RadarRequest.VERSION_REQUEST.value() -> send(0x92, 64, '1'.code, '.'.code, '4'.code)
            // Escort (brand 0) and its model name.
            RadarRequest.MODEL_INFO_REQUEST.value() -> send(0x95, 0, *"Redline 360c".map { it.code }.toIntArray())
            // Several settings' requests come in one write, each its own frame (F5 02 82 id).
            RadarRequest.SETTINGS_INFORMATION.value() -> frame.toList().chunked(4).forEach { (_, _, _, id) ->
                send(0x8B, id.toInt(), *(options[id] ?: listOf(settings[id]?.toInt() ?: 0)).toIntArray())
            }
            // No GPS; display length 16, capabilities 3; radar enable/disable, bands and markers none.
            RadarRequest.GPS_EQUIPPED_REQUEST.value() -> send(0x81, 0)
            RadarRequest.DISPLAY_LENGTH.value() -> send(0x85, 16)
            RadarRequest.DISPLAY_CAPABILITIES.value() -> send(0xA8, 3)
            RadarRequest.DISABLE_ENABLE_RADAR.value() -> send(0xAB, 0)
            RadarRequest.BAND_ENABLES_SUPPORTED.value() -> send(0x8F, 0, 0, 0, 0, 0)
            RadarRequest.MARKER_ENABLES_SUPPORTED.value() -> send(0x9B, 0, 0)
        }
    }

    /**
     * Turn-by-turn: its capabilities (ETA shown, no lanes, street names up to 30 characters) and its maneuvers are
     * answered on the turn-by-turn RX characteristic.
     */
    private fun answerTurnByTurn(chunk: ByteArray) {
        turnByTurn.add(chunk.copyOf())
        if (chunk.size < 5 || chunk[0] != 0xAA.toByte() || chunk[1] != 0x55.toByte()) return
        when (chunk[4]) {
            RadarRequest.TURN_BY_TURN_CAPABILITIES_REQUEST.value() -> sendTurnByTurn(0x01, 0, 0, 1, 0, 30)
            RadarRequest.TURN_BY_TURN_SUPPORTED_MANEUVERS_REQUEST.value() -> sendTurnByTurn(0x02, 0x01)
        }
    }

    private fun sendTurnByTurn(vararg payload: Int) {
        val sum = payload.sum()
        val rx = BluetoothGattCharacteristic(tbtRx.uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        rx.setValue((listOf(0xAA, 0x55, payload.size, 0) + payload.toList() + listOf(sum and 0xFF, sum shr 8, 0xBB, 0x66))
            .map { it.toByte() }.toByteArray())
        app.onCharacteristicChanged(gatt, rx)
    }

    private fun sendSettings() = send(0x8A, *settings.flatMap { (id, value) -> listOf(id.toInt(), value.toInt()) }.toIntArray())

    /** Sends the app a frame, as the detector's notifications on its RX characteristic do. */
    fun send(code: Int, vararg data: Int) {
        val rx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX.toUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        rx.setValue(byteArrayOf(0xF5.toByte(), (data.size + 1).toByte(), code.toByte()) + data.map { it.toByte() })
        app.onCharacteristicChanged(gatt, rx)
    }

    fun disconnect() = app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
}
