/*
 * Delivers a command with its payload as an array of strings, or a Bluetooth failure.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.command.Command

interface ProtocolResponseReadCallback {
    fun onReadSuccess(command: Command, payloadArray: Array<String>)
    fun onFailure(error: ErrorType.Bluetooth)
}
