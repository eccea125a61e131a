/*
 * Serializes GATT operations for one Bluetooth device and turns their outcomes into suspending
 * calls. Reads, writes and notification enables go through runOrQueue, which starts an operation
 * at once only when none is in flight and no bonding is under way; otherwise it queues a lambda
 * for drainQueue to run later. The suspending calls put a continuation in readCallbacks,
 * writeCallbacks or writeForDashRxCallbacks before the operation starts. Here those continuations
 * are resumed only when the operation cannot start or the characteristic is missing. close cancels
 * the scope, disconnects, closes gatt and reports state 0 to every listener.
 */
package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import bluetooth.session.CharacteristicReadFailure
import bluetooth.session.ConnectionCallback
import bluetooth.session.EntityId
import bluetooth.session.PrimarySessionId
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.error.DSError
import dortavio.core.bt.model.values.BtUuid

@SuppressLint("MissingPermission")
abstract class BleDeviceConnection(val device: BluetoothDevice) {

    companion object {
        /**
         * Starting MTU is the BLE default of 23, so writeChunkSize gives 20 until deviceMtu is
         * raised.
         */
        private const val DEFAULT_MTU = 23
        const val MTU = 128
    }

    /**
     * Set only by markBeingRemoved and never cleared in this class.
     */
    private var _isBeingRemoved = false
    val isBeingRemoved: Boolean
        get() = _isBeingRemoved

    @Volatile
    var connectionState: DeviceConnectionState? = null

    val gattCallback = BleGattCallback(this)
    var gatt: BluetoothGatt? = null
    var deviceMtu = DEFAULT_MTU
    /**
     * Each queued lambda returns whether its operation started, and drainQueue uses that to decide
     * whether to stop or move on.
     */
    val queue = ConcurrentLinkedQueue<() -> Boolean>()
    /**
     * Starts true, so any runOrQueue call before the first drainQueue or disconnect only queues.
     * drainQueue clears it when the queue runs empty.
     */
    val isBusy = AtomicBoolean(true)

    val connectionCallbacks = CopyOnWriteArrayList<ConnectionCallback>()
    val readCallbacks = CopyOnWriteArrayList<ConnectContinuation>()
    val writeCallbacks = CopyOnWriteArrayList<UuidLookupContinuation>()
    /**
     * Every operation looks up its characteristic here by UUID, and a UUID that is absent fails
     * reads and writes at once.
     */
    val characteristics = ArrayList<BluetoothGattCharacteristic>()
    val scope = CoroutineScope(Dispatchers.IO)

    val writeForDashRxCallbacks = CopyOnWriteArrayList<ModelOperationContinuation>()

    private val _isConnected = AtomicBoolean()
    val isConnected: AtomicBoolean
        get() = _isConnected

    private val _isPairingState = MutableStateFlow(false)

    abstract fun logFailure(message: String)
    abstract fun clearClosed()
    abstract fun onBondLost()
    abstract fun onCharacteristicChanged2(characteristic: BluetoothGattCharacteristic)

    fun addConnectionCallback(callback: ConnectionCallback) {
        connectionCallbacks.add(callback)
    }
    
    fun removeConnectionCallback(callback: ConnectionCallback) {
        connectionCallbacks.remove(callback)
    }

    /**
     * The bytes one write can carry: the MTU less the 3-byte ATT header.
     */
    fun writeChunkSize(): Int = deviceMtu - 3

    fun markBeingRemoved() {
        _isBeingRemoved = true
    }

    fun close() {
        // Once the scope is cancelled, disconnect clears the queue and busy flag and gatt is set
        // to null. Lambdas that run later then find no gatt and report that they did not start.
        scope.cancel()
        disconnect()
        gatt?.close()
        gatt = null
        clearClosed()
        connectionState = DeviceConnectionState.DISCONNECTED

        // Listeners get 0, the value of BluetoothProfile.STATE_DISCONNECTED.
        for (i in connectionCallbacks) {
            i.onConnectionStateChanged(0)
        }
    }

    fun disconnect() {
        gatt?.disconnect()
        // Clearing the busy flag and the queue lets the next runOrQueue start at once instead of
        // waiting behind work for the dropped link.
        this._isConnected.set(false)
        this.isBusy.set(false)
        this.queue.clear()
    }

    fun onBondStateChanged(bondState: Int) {
        // Bonding holds back runOrQueue. When bonding ends, whether bonded or not, the queued
        // operations resume through drainQueue.
        when (bondState) {
            BluetoothDevice.BOND_BONDING -> {
                _isPairingState.value = true
            }

            BluetoothDevice.BOND_BONDED -> {
                _isPairingState.value = false
                drainQueue()
            }

            BluetoothDevice.BOND_NONE -> {
                _isPairingState.value = false
                drainQueue()
                onBondLost()
            }

            else -> {
            }
        }
    }

    /** Runs queued operations until one starts successfully or the queue is empty. */
    fun drainQueue() {
        // Example: the queue holds A then B. A returns false, so every listener gets
        // INITIATE_ERROR and B runs. If B returns true, the loop stops and isBusy keeps its value.
        while (true) {
            val job = queue.poll()
            if (job == null) {
                isBusy.set(false)
                return
            }

            if (job()) {
                return
            }
            for (connection in connectionCallbacks) {
                connection.onError(DSError.INITIATE_ERROR)
            }
        }
    }

    fun runOrQueue(
        uuid: BluetoothGattCharacteristic, invoke: (BluetoothGattCharacteristic) -> Boolean
    ) {
        // While bonding, even an idle connection queues, so no GATT operation starts until
        // onBondStateChanged drains the queue.
        if (_isPairingState.value) {
            queue.add { invoke(uuid) }
            return
        }

        // getAndSet claims the flag atomically. If it was already set, another operation holds the
        // link and this one waits in the queue.
        if (isBusy.getAndSet(true)) {
            queue.add { invoke(uuid) }
            return
        }

        // An operation that fails to start releases the flag, so the next caller can start
        // straight away.
        if (!invoke(uuid)) {
            isBusy.set(false)
        }
    }

    /**
     * Runs invoke at once when the device is bonded. During bonding it waits up to 30 seconds for
     * the pairing flag to clear with the device bonded, then runs invoke even if the wait timed
     * out. When the device is neither bonded nor bonding, it runs invoke without waiting.
     */
    suspend fun <T> waitPairingAndExecute(invoke: suspend () -> T): T {
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            return invoke()
        }

        if (_isPairingState.value) {
            withTimeoutOrNull(30_000) {
                _isPairingState.first { it == false && device.bondState == BluetoothDevice.BOND_BONDED }
            }
        }

        return invoke()
    }

    /**
     * The waiter is registered before the read is started, so it is already in readCallbacks when
     * a result is handled.
     */
    suspend fun readValue(btUuid: BtUuid): EntityId = suspendCoroutine { continuation ->
        val waiter = ConnectContinuation(btUuid.toUuid(), this as DortaVioBtDevice, continuation)
        readCallbacks.add(waiter)
        val uuid = btUuid.toUuid()
        val characteristic = characteristics.firstOrNull { it.uuid == uuid }
        if (characteristic != null) {
            // A read that does not start gets no result, so its waiter fails at once.
            runOrQueue(characteristic) {
                (gatt?.readCharacteristic(it) ?: false).also { started ->
                    if (!started && readCallbacks.remove(waiter)) continuation.resume(CharacteristicReadFailure(uuid))
                }
            }
        } else {
            // With the characteristic missing, every pending read waiter fails, not only this one.
            // Removing items during the loop works because CopyOnWriteArrayList iterates over a
            // snapshot.
            for (callback in readCallbacks) {
                readCallbacks.remove(callback)
                logFailure("Read fail: " + btUuid.name)
                callback.continuation.resume(CharacteristicReadFailure(btUuid.toUuid()))
            }
        }
    }

    fun writeCharacteristic(btUuid: BtUuid, value: ByteArray) {
        val uuid = btUuid.toUuid()
        val characteristic = characteristics.firstOrNull { it.uuid == uuid }
        if (characteristic != null) {
            runOrQueue(characteristic) {
                characteristic.setValue(value)
                // A write that does not start gets no result, so its waiters fail as a failed write does.
                (gatt?.writeCharacteristic(characteristic) ?: false).also { started ->
                    if (!started) for (callback in writeCallbacks) {
                        // Only waiters for this UUID are resumed, and the remove check keeps any
                        // one of them from being resumed twice.
                        if (callback.uuid == uuid && writeCallbacks.remove(callback)) callback.continuation.resume(PrimarySessionId(uuid))
                    }
                }
            }
            return
        }
        // With the characteristic missing, every write waiter fails whatever its UUID, while only
        // dash-rx waiters for this btUuid are ended.
        for (callback in writeCallbacks) {
            writeCallbacks.remove(callback)
            logFailure("Write fail: " + btUuid.name)
            callback.continuation.resume(CharacteristicReadFailure(btUuid.toUuid()))
        }
        // No answer comes for a command that was not written, so its dash-rx waiter ends here.
        for (waiter in writeForDashRxCallbacks) {
            if (waiter.model.btUuid == btUuid && writeForDashRxCallbacks.remove(waiter)) waiter.continuation.resume(Unit)
        }
    }

    /**
     * Registers the waiter and then writes. The result is whatever value later resumes it, such as
     * PrimarySessionId or CharacteristicReadFailure.
     */
    suspend fun writeAndWait(btUuid: BtUuid, value: ByteArray): Any = suspendCoroutine { continuation ->
        writeCallbacks.add(UuidLookupContinuation(btUuid.toUuid(), this as DortaVioBtDevice, continuation))
        writeCharacteristic(btUuid, value)
    }

    suspend fun writeForDashRx(message: BtCommandModel) {
        suspendCancellableCoroutine<Unit> { continuation ->
            writeForDashRxCallbacks.add(ModelOperationContinuation(message, this as DortaVioBtDevice, continuation))
            writeCharacteristic(message.btUuid, message.value)
        }
    }

    fun enableNotification(btUuid: BtUuid) {
        val uuid = btUuid.toUuid()
        val characteristic = characteristics.firstOrNull { it.uuid == uuid }
        // If the characteristic is missing, nothing is queued and no error is reported.
        if (characteristic != null) {
            val descriptorBtUuid = BtUuid.UUID_DESCRIPTOR
            runOrQueue(characteristic) {
                val currentGatt = gatt
                if (currentGatt != null) {
                    val descriptor = characteristic.getDescriptor(descriptorBtUuid.toUuid())
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    if (currentGatt.setCharacteristicNotification(characteristic, true)) {
                        return@runOrQueue currentGatt.writeDescriptor(descriptor)
                    }
                }
                // The operation reports not started when gatt is null or
                // setCharacteristicNotification returns false.
                false
            }
        }
    }
}
