/*
 * Wraps the outcome of a GATT characteristic write as Success or Failure, both carrying only the
 * characteristic UUID. It offers a plain flag and a check that throws.
 */
package dortavio.core.bt.model.callback

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import dortavio.core.bt.error.BtException

sealed class BtWriteResult(val uuid: UUID) {

    class Success(uuid: UUID) : BtWriteResult(uuid)
    class Failure(uuid: UUID) : BtWriteResult(uuid)

    val isSuccessful: Boolean
        get() = this is Success

    /**
     * Returns true for Success and otherwise throws BtException, so it never returns false.
     */
    @Throws(BtException::class)
    fun isSuccessfulOrThrow(): Boolean = if (this is Success) {
        true
    } else {
        throw BtException("Read error")
    }

    companion object {
        fun from(characteristic: BluetoothGattCharacteristic, status: Int): BtWriteResult = if (status == BluetoothGatt.GATT_SUCCESS) {
            Success(uuid = characteristic.uuid)
        } else {
            Failure(uuid = characteristic.uuid)
        }
    }
}
