/*
 * Bridges a callback-based characteristic read to a coroutine. It waits in device.readCallbacks
 * and resumes the suspended caller with the result for its UUID, or with a failure.
 */
package dortavio.core.bt.model

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import dortavio.core.bt.model.callback.BtReadResult
import dortavio.core.bt.model.callback.DSReadCallback
import dortavio.core.bt.model.values.BtUuid

class DSDeviceReadWithResultCallback(
    private val uuid: UUID,
    private val device: DSDevice,
    private val continuation: Continuation<BtReadResult>
) : DSReadCallback {
    override fun onCharacteristicRead(result: BtReadResult) {
        // Results for other UUIDs are ignored, so the callback stays registered until its own
        // result arrives.
        if (result.uuid == this.uuid) {
            device.readCallbacks.remove(this)
            continuation.resume(result)
        }
    }

    /**
     * Any error unregisters the callback and resumes the caller with a Failure for the reported
     * UUID.
     */
    override fun onError(btUuid: BtUuid) {
        device.readCallbacks.remove(this)
        device.log("Read fail: ${btUuid.name}")
        continuation.resume(BtReadResult.Failure(btUuid.toUuid()))
    }
}
