package standin

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.gardatec.gallery.data.wifi.WifiNetworkCallbackApi31
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.BtBaseDevice
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.scan.DSScanResult
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.wifi.WifiMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/**
 * Stands in for a dash camera's Bluetooth side on Robolectric's GATT shadow, and for the phone joining its Wi-Fi
 * access point: the app's own connect (`DSDevice.connect`) finds its services and reads its device information
 * (with its PnP product id), access point name and Wi-Fi mode; a written Wi-Fi mode is taken and notified back; the
 * camera's frames (`AA55 len payload sum BB66`) answer 0x06 with its capabilities, 0x15/0x16/0x17 with the address,
 * port and paths of [server], the stand-in of its Wi-Fi side; once their write is confirmed, 0x13 (its SD card
 * formatted) with 13 00 and 0x14 with the format's state (14 01 once formatted). While the camera is an access point,
 * the phone joins it when the app asks for the network, as Android does.
 */
class DashCam(private val context: Context, address: String, val server: CameraServer, val ssid: String = "DashCam-4K") {
    private val device = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)
        .also { shadowOf(it).setName("DashCam") }
    /** The camera as the app's scan finds it (its advertisement, before the app knows what it is). */
    private val found = DSScanResult.build(ScanResult(device, null, -50, 0L))!!
    val dsDevice = found.dsDevice
    private lateinit var gatt: BluetoothGatt
    private var wifiMode = WifiMode.OFF
    private var formatted = false

    private fun characteristic(uuid: BtUuid, properties: Int, value: ByteArray? = null) =
        BluetoothGattCharacteristic(uuid.toUuid(), properties, BluetoothGattCharacteristic.PERMISSION_READ or
            BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            if (value != null) setValue(value)
            addDescriptor(BluetoothGattDescriptor(BtUuid.UUID_DESCRIPTOR.toUuid(), BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    private val read = BluetoothGattCharacteristic.PROPERTY_READ
    private val write = BluetoothGattCharacteristic.PROPERTY_WRITE
    private val notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY
    private val rx = characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX, notify)
    private val mode = characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE, read or write or notify, modeValue())

    private val services = listOf(
        service(BtUuid.UUID_SERVICE_DEVICE_INFORMATION,
            characteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO, read, "SC300".toByteArray()),
            characteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO, read, "4SC300000123".toByteArray()),
            // PnP ID: vendor id source and vendor id, product id 300 (low byte first), product version.
            characteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_PNP_ID, read, byteArrayOf(0x01, 0x34, 0x12, 0x2C, 0x01, 0x00, 0x01)),
            characteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION, read, "2.0".toByteArray())),
        service(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA,
            characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, write), rx),
        service(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT,
            characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_SSID, read, ssid.toByteArray()),
            characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD, write), mode),
    )

    private fun service(uuid: BtUuid, vararg characteristics: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .apply { characteristics.forEach { addCharacteristic(it) } }

    /** Current mode, then the supported ones: station, 2.4 GHz access point, off. */
    private fun modeValue() = byteArrayOf(wifiMode.value.toByte(), 0x0D)

    /**
     * Found by the app's scan and connected as the app connects a device of the user's, through [btManager]; when the
     * app's device service runs ([byService]), its own matching of the user's devices connects the camera.
     */
    fun connect(btManager: BtManager, byService: Boolean = false) {
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            this.gatt = gatt
            val app = shadowOf(gatt).gattCallback
            services.forEach { service ->
                shadowOf(gatt).addDiscoverableService(service)
                service.characteristics.filter { it.properties and notify != 0 }.forEach { shadowOf(gatt).allowCharacteristicNotification(it) }
            }
            shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
                override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
                override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                    app.onDescriptorWrite(gatt, descriptor, status)
                override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
                    app.onCharacteristicRead(gatt, characteristic, value, status)
                override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                    written(characteristic.uuid, characteristic.value)
                    app.onCharacteristicWrite(gatt, characteristic, status)
                    if (characteristic.uuid == BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid()) confirmed(characteristic.value)
                }
            })
        }
        // The device service finds it once its scan runs.
        if (byService) idleUntil { shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        btManager.onDeviceFound(found)
        if (!byService) btManager.connect(dsDevice)
        // The link comes up once the device waits for the camera's services.
        val waiting = BtBaseDevice::class.java.getDeclaredField("connectionCallbacks").apply { isAccessible = true }.get(dsDevice) as List<*>
        repeat(250) { if (dsDevice.gatt == null || waiting.none { it!!.javaClass.name.startsWith(DSDevice::class.java.name + "$") }) Thread.sleep(20) }
        shadowOf(dsDevice.gatt).notifyConnection(device.address)
    }

    private fun written(uuid: java.util.UUID, value: ByteArray) {
        when (uuid) {
            BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_MODE.toUuid() -> WifiMode.parseValue(value[0].toInt())?.let { newMode ->
                wifiMode = newMode
                mode.setValue(modeValue())
                changed(mode)
                if (newMode != WifiMode.STATION_MODE && newMode != WifiMode.OFF) joinWhenAsked()
            }
            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid() -> if (value.size > 4) answer(value[4].toInt() and 0xFF)
        }
    }

    private fun answer(command: Int) {
        val host = InetAddress.getByName(server.host()).address.map { it.toInt() and 0xFF }
        val port = server.port()
        when (command) {
            // GPS and a front camera.
            0x06 -> send(0x06, 0x01, 0x02)
            // IPv4, the address and its mask.
            0x15 -> send(0x15, 0x00, *host.toIntArray(), 0xFF, 0x00, 0x00, 0x00)
            // The HTTP file access (Cedar), its port (low byte first) and path.
            0x16 -> send(0x16, 0x02, port and 0xFF, port shr 8, *text(CameraServer.API_PATH), 0x00)
            // The live view over HTTP (MJPEG).
            0x17 -> send(0x17, 0x00, port and 0xFF, port shr 8, *text(CameraServer.LIVE_VIEW_PATH), 0x00)
        }
    }

    /** The SD card's commands, answered once their write is confirmed. */
    private fun confirmed(value: ByteArray) = when (value.getOrNull(4)?.toInt()) {
        0x13 -> { formatted = true; send(0x13, 0x00) }
        0x14 -> send(0x14, if (formatted) 0x01 else 0x00)
        else -> Unit
    }

    private fun text(value: String) = value.toByteArray().map { it.toInt() }.toIntArray()

    /** Sends a frame on the dash camera's RX characteristic: AA55, payload size (LE), payload, byte sum (LE), BB66. */
    fun send(vararg payload: Int) {
        val sum = payload.sum()
        rx.setValue((listOf(0xAA, 0x55, payload.size, 0x00) + payload.toList() + listOf(sum and 0xFF, (sum shr 8) and 0xFF, 0xBB, 0x66))
            .map { it.toByte() }.toByteArray())
        changed(rx)
    }

    private fun changed(characteristic: BluetoothGattCharacteristic) = dsDevice.gattCallback.onCharacteristicChanged(gatt, characteristic)

    /** The phone joins the access point once the app asks Android for a network, on a thread of its own. */
    private fun joinWhenAsked() = Thread {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        repeat(500) {
            val request = shadowOf(connectivity).networkCallbacks.filterIsInstance<WifiNetworkCallbackApi31>().firstOrNull()
            if (request != null) {
                val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) }
                shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(info as WifiInfo)
                request.onAvailable(ShadowNetwork.newInstance(100) as Network)
                return@Thread
            }
            Thread.sleep(20)
        }
    }.start()
}
