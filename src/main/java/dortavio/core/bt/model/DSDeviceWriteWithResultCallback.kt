/*
 * Bridges a characteristic write to a coroutine through device.writeCallbacks. The caller resumes
 * with the BtWriteResult for the matching UUID, or with a BtReadResult.Failure on error. The
 * continuation is typed Any, so callers must check which type arrives.
 */
package dortavio.core.bt.model

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.BtWriteResult
import dortavio.core.bt.model.callback.DSWriteCallback
import dortavio.core.bt.model.values.BtUuid

class DSDeviceWriteWithResultCallback(
    private val uuid: UUID,
    private val device: DSDevice,
    private val continuation: Continuation<Any>
) : DSWriteCallback {
    override fun onCharacteristicWrite(result: BtWriteResult) {
        // Write results for other UUIDs are ignored, and the callback stays registered.
        if (result.uuid == this.uuid) {
            device.writeCallbacks.remove(this)
            continuation.resume(result)
        }
    }

    override fun onError(btUuid: BtUuid) {
        device.writeCallbacks.remove(this)
        device.log("Write fail: ${btUuid.name}")
        continuation.resume(BtReadResult.Failure(btUuid.toUuid()))
    }
}
