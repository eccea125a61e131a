package standin

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.RadarRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Stands in for a connected radar detector on the Bluetooth stack (Robolectric's GATT shadow): it
 * answers the app's frames (`F5 len code data`) on the Escort characteristics with its status,
 * settings, band and marker enables, and keeps the settings the app changes. The unlock handshake
 * runs in a native library that the host can't load, so the app's side of it counts as done.
 */
class RadarDetector(context: Context, address: String, val settings: MutableMap<Byte, Byte>) {
    private val device = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)
        .also { shadowOf(it).setName("Detector") }
    private val gatt: BluetoothGatt = ShadowBluetoothGatt.newInstance(device)
    val dsDevice = DSDevice.build(device, DeviceType.DETECTOR)!!

    init {
        val tx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX.toUuid(),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        BluetoothGattService(BtUuid.UUID_SERVICE_ESCORT.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(tx)
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                answer(characteristic.value)
                dsDevice.gattCallback.onCharacteristicWrite(gatt, characteristic, status)
            }
        })
        dsDevice.gatt = gatt
        dsDevice.characteristics.add(tx)
        dsDevice.isUnlockProtocolCompletedApplication = true
        // Unlocked on its side, powered and communicating: the app starts asking for its state.
        send(0xA3, 0x00)
        send(0x99, 0x03)
    }

    private fun answer(frame: ByteArray) {
        when (frame[2]) {
            RadarRequest.STATUS_REQUEST.value() -> send(0x99, 0x03)
            RadarRequest.BAND_ENABLES_REQUEST.value() -> send(0x8C, 0, 0, 0, 0, 0)
            RadarRequest.MARKER_ENABLES_REQUEST.value() -> send(0x97, 0, 0)
            RadarRequest.SETTING_CHANGE.value() -> {
                settings[frame[3]] = frame[4]
                sendSettings()
            }
            RadarRequest.SETTINGS_REQUEST.value() -> sendSettings()
        }
    }

    private fun sendSettings() = send(0x8A, *settings.flatMap { (id, value) -> listOf(id.toInt(), value.toInt()) }.toIntArray())

    private fun send(code: Int, vararg data: Int) {
        val rx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX.toUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        rx.setValue(byteArrayOf(0xF5.toByte(), (data.size + 1).toByte(), code.toByte()) + data.map { it.toByte() })
        dsDevice.gattCallback.onCharacteristicChanged(gatt, rx)
    }

    fun disconnect() = dsDevice.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
}
