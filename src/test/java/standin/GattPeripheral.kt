package standin

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.BtUuid
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for a device's GATT server on Robolectric's GATT shadow, once the app has opened a
 * link to it (connectGatt): it offers its services, answers reads with each characteristic's value,
 * acknowledges writes and keeps what the app wrote, in order.
 */
class GattPeripheral(private val device: DSDevice) {
    private val services = HashMap<UUID, BluetoothGattService>()
    val written = CopyOnWriteArrayList<Pair<BtUuid, String>>()

    /** A characteristic of [service]; one with a [value] can be read, one without is written to. */
    fun characteristic(service: BtUuid, uuid: BtUuid, value: ByteArray? = null) = apply {
        val properties = if (value != null) BluetoothGattCharacteristic.PROPERTY_READ else BluetoothGattCharacteristic.PROPERTY_WRITE
        val characteristic = BluetoothGattCharacteristic(uuid.toUuid(), properties, 0)
        value?.let { characteristic.setValue(it) }
        services.getOrPut(service.toUuid()) { BluetoothGattService(service.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY) }
            .addCharacteristic(characteristic)
    }

    /** The link the app opened comes up. */
    fun connect() {
        val gatt = device.gatt!!
        val app = device.gattCallback
        shadowOf(gatt).apply {
            services.values.forEach { addDiscoverableService(it) }
            setGattCallback(object : BluetoothGattCallback() {
                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                    app.onConnectionStateChange(gatt, status, newState)
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
                override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
                @Deprecated("Deprecated in Java")
                override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                    app.onCharacteristicRead(gatt, characteristic, status)
                override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                    written.add(BtUuid.values().first { it.toUuid() == characteristic.uuid } to String(characteristic.value).trimEnd(Char(0)))
                    app.onCharacteristicWrite(gatt, characteristic, status)
                }
                override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                    app.onDescriptorWrite(gatt, descriptor, status)
            })
            notifyConnection(device.device.address)
        }
    }
}
