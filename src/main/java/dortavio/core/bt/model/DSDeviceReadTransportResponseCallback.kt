/*
 * Adapts transport-layer callbacks to a ProtocolResponseReadCallback. A parsed payload whose first
 * element matches a Command value is passed on with that command, and transport failures are
 * forwarded unchanged.
 */
package dortavio.core.bt.model

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.ProtocolResponseReadCallback
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.utils.TransportMessage

class DSDeviceReadTransportResponseCallback(private val callback: ProtocolResponseReadCallback) : TransportMessage.TransportMessageCallback {
    override fun onExtractPayload(payload: Array<String?>) {
        // The first element names the command. A payload without a known command is dropped.
        val cmd: Command = payload.getOrNull(0)?.let { code ->
            Command.values().firstOrNull { it.value == code }
        } ?: return
        // Null elements become empty strings, and the whole array, including the command code at
        // index 0, is forwarded.
        callback.onReadSuccess(cmd, payload.map { it.orEmpty() }.toTypedArray())
    }

    override fun onFailed(error: ErrorType.Bluetooth) {
        callback.onFailure(error)
    }
}
