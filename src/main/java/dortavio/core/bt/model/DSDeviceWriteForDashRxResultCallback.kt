/*
 * Resumes a coroutine waiting on a Dash Rx write once the device reports the command in
 * model.commandToWait. Other commands leave the callback registered in
 * device.writeForDashRxCallbacks.
 */
package dortavio.core.bt.model

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import dortavio.core.bt.model.callback.DSDashRxAnswerCallback
import dortavio.core.bt.model.command.Command

class DSDeviceWriteForDashRxResultCallback(
    private val model: WriteForDashRxResultModel,
    private val device: DSDevice,
    private val continuation: CancellableContinuation<Unit>
) : DSDashRxAnswerCallback {
    override fun onCommandReceived(command: Command?) {
        // A null command never matches, because commandToWait is non-null.
        if (model.commandToWait == command) {
            device.writeForDashRxCallbacks.remove(this)
            continuation.resume(Unit)
        }
    }
}
