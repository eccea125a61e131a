/*
 * Turns Android GATT callbacks into updates on the shared BleDeviceConnection: its connection
 * flags, gatt reference, characteristic list and MTU, plus notices to every connectionCallbacks
 * listener. A connect starts service discovery in the connection's scope, and the result comes
 * back through onServicesDiscovered. Read and write results resume the suspended callers
 * registered for the matching characteristic UUID, which are removed once resumed. After each
 * read, write or descriptor callback, drainQueue is called so the next queued operation can go
 * out.
 */
package dortavio.core.bt.model

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import bluetooth.session.BtReadSuccess
import bluetooth.session.CharacteristicReadFailure
import bluetooth.session.EntityId
import bluetooth.session.PrimarySessionId
import bluetooth.session.SecondarySessionId
import bluetooth.session.SessionId
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import dortavio.core.bt.error.DSError

class BleGattCallback(private val connection: BleDeviceConnection) : BluetoothGattCallback() {
    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int
    ) {
        // These codes are matched against status before newState is handled. They cancel the
        // scope and disconnect, and the state is still handled and reported below.
        if (status == 257 || status == 133) {
            connection.scope.cancel()
            connection.disconnect()
        }
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                connection.gatt = gatt
                connection.isConnected.set(true)
                // Discovery runs on its own in the connection scope, and its outcome is reported
                // through onServicesDiscovered, not here.
                connection.scope.launch {
                    connection.runDiscoverServices(gatt)
                }
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                connection.isConnected.set(false)
                // Queued operations are dropped and the scope cancelled before close, so no
                // further work runs on this link once it is released.
                connection.queue.clear()
                connection.scope.cancel()
                connection.close()
            }
        }
        // isBusy is reset after every state change, whichever branch ran, so an operation cut off
        // by the change does not leave the connection marked busy.
        connection.isBusy.set(false)
        // This is null when no DeviceConnectionState value equals newState.
        connection.connectionState = DeviceConnectionState.values().find { it.value == newState }

        // Listeners receive the raw newState int, not the mapped enum.
        connection.connectionCallbacks.forEach { callback -> callback.onConnectionStateChanged(newState) }
    }

    override fun onServicesDiscovered(
        gatt: BluetoothGatt,
        status: Int
    ) {
        // Clearing first means a repeated discovery does not keep stale entries, and a failed one
        // leaves the list empty.
        connection.characteristics.clear()
        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                // Characteristics from all services are flattened into one list in discovery
                // order.
                gatt.services.forEach { service ->
                    service.characteristics.forEach { characteristic ->
                        connection.characteristics.add(characteristic)
                    }
                }
                connection.connectionCallbacks.forEach { callback -> callback.onServicesFound() }
            } else -> {
                connection.connectionCallbacks.forEach { callback -> callback.onServicesNotFound() }
            }
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        connection.onCharacteristicChanged2(characteristic)
    }

    override fun onMtuChanged(
        gatt: BluetoothGatt?,
        mtu: Int,
        status: Int
    ) {
        super.onMtuChanged(gatt, mtu, status)

        // deviceMtu changes only on success, so a failed negotiation keeps the previous value.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.deviceMtu = mtu
            connection.connectionCallbacks.forEach { it.onMtuSet() }
        } else {
            connection.connectionCallbacks.forEach { it.onMtuFailed() }
        }
    }

    override fun onReadRemoteRssi(
        gatt: BluetoothGatt,
        rssi: Int,
        status: Int
    ) {
        // Failed RSSI reads are ignored, and no listener is told.
        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                connection.connectionCallbacks.forEach { callback -> callback.onRssiValueChanged(rssi) }
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // A success carries the UUID and the value read, while any other status carries only the
        // UUID.
        val readResult: EntityId = when (status) {
            BluetoothGatt.GATT_SUCCESS -> { BtReadSuccess(characteristic.uuid, characteristic.value) }
            else -> CharacteristicReadFailure(characteristic.uuid)
        }

        // Every waiting callback with this UUID is resumed with the same result, so two pending
        // reads of one characteristic both get it.
        connection.readCallbacks.forEach { callback ->
            if (readResult.uuid == callback.uuid) {
                callback.connection.readCallbacks.remove(callback)
                callback.continuation.resume(readResult)
            }
        }

        // The queue is drained whatever the status, so a failed read does not stall later
        // operations.
        connection.drainQueue()
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Success maps to SecondarySessionId and any other status to PrimarySessionId, so waiting
        // callers tell the outcome apart by type.
        val readResult: SessionId = when (status) {
            BluetoothGatt.GATT_SUCCESS -> SecondarySessionId(characteristic.uuid)
            else -> PrimarySessionId(characteristic.uuid)
        }

        connection.writeCallbacks.forEach { callback ->
            if (readResult.uuid == callback.uuid) {
                callback.connection.writeCallbacks.remove(callback)
                callback.continuation.resume(readResult)
            }
        }

        connection.drainQueue()
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // Zero is GATT_SUCCESS, so only failures are reported, and a successful read stays silent.
        if (status != 0) {
            connection.connectionCallbacks.forEach { callback ->
                callback.onFailure(DSError.DESCRIPTOR_READ_ERROR)
            }
        }
        connection.drainQueue()
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        // Only a non-zero status reports an error, and the queue moves on either way.
        if (status != 0) {
            connection.connectionCallbacks.forEach { callback ->
                callback.onFailure(DSError.DESCRIPTOR_WRITE_ERROR)
            }
        }
        connection.drainQueue()
    }
}
