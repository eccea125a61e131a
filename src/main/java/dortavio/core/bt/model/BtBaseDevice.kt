package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import dortavio.core.bt.error.DSError
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.BtWriteResult
import dortavio.core.bt.model.callback.DSConnectionCallback
import dortavio.core.bt.model.callback.DSDashRxAnswerCallback
import dortavio.core.bt.model.callback.DSReadCallback
import dortavio.core.bt.model.callback.DSWriteCallback
import dortavio.core.bt.model.values.BtUuid

/**
 * GATT connection of one device: keeps the discovered characteristics, runs one GATT operation at a
 * time (the others wait in a queue) and hands the GATT events to the registered callbacks.
 * Bluetooth permission checks are suppressed, so callers must make sure permissions are granted.
 */
@SuppressLint("MissingPermission")
abstract class BtBaseDevice(val device: BluetoothDevice) {

    companion object {
        /**
         * 23 bytes is the BLE default ATT MTU; deviceMtu holds it until the device accepts another.
         */
        private const val DEFAULT_MTU = 23
    }

    /**
     * connectionState as a flow, for callers that wait for a state (DISCONNECTED after unpairing).
     * A device that is only found, or has no state yet, counts as disconnected.
     */
    val connectionAttemptState = MutableStateFlow(ConnectionAttemptState.DISCONNECTED)

    @Volatile
    var connectionState: DeviceConnectionState? = null
        set(value) {
            field = value
            connectionAttemptState.value = when (value) {
                DeviceConnectionState.CONNECTED -> ConnectionAttemptState.CONNECTED
                DeviceConnectionState.CONNECTING -> ConnectionAttemptState.CONNECTING
                DeviceConnectionState.DISCONNECTING -> ConnectionAttemptState.DISCONNECTING
                else -> ConnectionAttemptState.DISCONNECTED
            }
        }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var gatt: BluetoothGatt? = null
    var deviceMtu = DEFAULT_MTU
    val characteristics = ArrayList<BluetoothGattCharacteristic>()

    private val connectionCallbacks = CopyOnWriteArrayList<DSConnectionCallback>()
    val readCallbacks = CopyOnWriteArrayList<DSReadCallback>()
    val writeCallbacks = CopyOnWriteArrayList<DSWriteCallback>()
    val writeForDashRxCallbacks = CopyOnWriteArrayList<DSDashRxAnswerCallback>()

    private val queue = ConcurrentLinkedQueue<() -> Boolean>()
    private val isBusy = AtomicBoolean(false)

    fun addCallback(callback: DSConnectionCallback) {
        connectionCallbacks.add(callback)
    }

    fun removeCallback(callback: DSConnectionCallback) {
        connectionCallbacks.remove(callback)
    }

    /**
     * Queued operations are dropped, not kept for a later connection.
     */
    fun disconnect() {
        gatt?.disconnect()
        queue.clear()
        isBusy.set(false)
    }

    /** Called for every characteristic notification. */
    open fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {}

    /** Called once the link is down and the GATT is closed. */
    open fun onDisconnected() {
        connectionState = DeviceConnectionState.DISCONNECTED
    }

    /** Starts the next queued operation, skipping those that fail to start. */
    private fun drainQueue() {
        while (true) {
            val job = queue.poll()
            if (job == null) {
                isBusy.set(false)
                // A job queued while the flag was still set is started here, or it would wait forever.
                if (queue.isEmpty() || isBusy.getAndSet(true)) return
                continue
            }
            if (job()) return
            connectionCallbacks.forEach { it.onDSError(DSError.INITIATE_ERROR) }
        }
    }

    private fun runOrQueue(job: () -> Boolean) {
        if (isBusy.getAndSet(true)) {
            queue.add(job)
            // The running operation may have found the queue empty and cleared the flag before the add: drain here then.
            if (!isBusy.getAndSet(true)) drainQueue()
            return
        }
        if (!job()) {
            connectionCallbacks.forEach { it.onDSError(DSError.INITIATE_ERROR) }
            drainQueue()
        }
    }

    private fun findCharacteristic(btUuid: BtUuid): BluetoothGattCharacteristic? {
        val uuid = btUuid.toUuid()
        return synchronized(characteristics) { characteristics.firstOrNull { it.uuid == uuid } }
    }

    /**
     * The result reaches readCallbacks; an unknown characteristic fails every pending read.
     */
    fun readCharacteristic(btUuid: BtUuid) {
        val characteristic = findCharacteristic(btUuid)
        if (characteristic == null) {
            readCallbacks.forEach { it.onError(btUuid) }
            return
        }
        runOrQueue { gatt?.readCharacteristic(characteristic) ?: false }
    }

    /**
     * The value is set when the operation runs, not when it is queued. The result reaches
     * writeCallbacks; an unknown characteristic fails every pending write.
     */
    fun writeCharacteristic(btUuid: BtUuid, value: ByteArray) {
        val characteristic = findCharacteristic(btUuid)
        if (characteristic == null) {
            writeCallbacks.forEach { it.onError(btUuid) }
            return
        }
        runOrQueue {
            characteristic.setValue(value)
            gatt?.writeCharacteristic(characteristic) ?: false
        }
    }

    /**
     * Turns on notifications of a discovered characteristic by writing its client configuration
     * descriptor.
     */
    fun notifyOrSchedule(characteristic: BluetoothGattCharacteristic) {
        runOrQueue {
            val currentGatt = gatt ?: return@runOrQueue false
            val descriptor = characteristic.getDescriptor(BtUuid.UUID_DESCRIPTOR.toUuid())
                ?: return@runOrQueue false
            if (!currentGatt.setCharacteristicNotification(characteristic, true)) return@runOrQueue false
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            currentGatt.writeDescriptor(descriptor)
        }
    }

    val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // The state is set before the callbacks run, so they see the device connected.
            if (newState == BluetoothProfile.STATE_CONNECTED) connectionState = DeviceConnectionState.CONNECTED
            connectionCallbacks.forEach { it.onConnectionChanged(status, newState) }
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    if (!gatt.discoverServices()) {
                        connectionCallbacks.forEach { it.onServicesDiscoveredError() }
                    }
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    queue.clear()
                    isBusy.set(false)
                    synchronized(characteristics) { characteristics.clear() }
                    gatt.close()
                    this@BtBaseDevice.gatt = null
                    onDisconnected()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                synchronized(characteristics) {
                    characteristics.clear()
                    gatt.services.forEach { characteristics.addAll(it.characteristics) }
                }
                connectionCallbacks.forEach { it.onServicesDiscovered() }
            } else {
                connectionCallbacks.forEach {
                    it.onDSError(DSError.SERVICES_DISCOVER_ERROR)
                    it.onServicesDiscoveredError()
                }
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                deviceMtu = mtu
                connectionCallbacks.forEach { it.onMtuChanged() }
            } else {
                connectionCallbacks.forEach { it.onMtuChangedError() }
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectionCallbacks.forEach { it.onDSError(DSError.CHARACTERISTIC_READ_ERROR) }
            }
            val result = BtReadResult.from(characteristic, status)
            readCallbacks.forEach { it.onCharacteristicRead(result) }
            drainQueue()
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectionCallbacks.forEach { it.onDSError(DSError.CHARACTERISTIC_WRITE_ERROR) }
            }
            val result = BtWriteResult.from(characteristic, status)
            writeCallbacks.forEach { it.onCharacteristicWrite(result) }
            drainQueue()
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectionCallbacks.forEach { it.onDSError(DSError.DESCRIPTOR_WRITE_ERROR) }
            }
            drainQueue()
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            this@BtBaseDevice.onCharacteristicChanged(characteristic)
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectionCallbacks.forEach { it.onRssiUpdate(rssi) }
            }
        }
    }
}
