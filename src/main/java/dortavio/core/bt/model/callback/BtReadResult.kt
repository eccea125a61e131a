/*
 * Wraps the outcome of a GATT characteristic read as Success, which carries the bytes, or Failure,
 * which carries only the UUID. Callers unwrap it either by throwing or by getting null.
 */
package dortavio.core.bt.model.callback

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import dortavio.core.bt.error.BtException

sealed class BtReadResult(val uuid: UUID) {

    class Success(uuid: UUID, val data: ByteArray) : BtReadResult(uuid)
    class Failure(uuid: UUID) : BtReadResult(uuid)

    companion object {
        /**
         * Only GATT_SUCCESS counts as success, and the data is whatever characteristic.value holds
         * at that moment. Any other status yields Failure.
         */
        fun from(characteristic: BluetoothGattCharacteristic, status: Int): BtReadResult = if (status == BluetoothGatt.GATT_SUCCESS) {
            Success(uuid = characteristic.uuid, data = characteristic.value)
        } else {
            Failure(uuid = characteristic.uuid)
        }
    }

    @get:Throws(BtException::class)
    val resultOrThrow: ByteArray
        get() = if (this is Success) {
            data
        } else {
            throw BtException("Read error")
        }

    val resultOrNull: ByteArray?
        get() = when (this) {
            is Success -> {
                data
            }
            else -> {
                null
            }
        }
}
