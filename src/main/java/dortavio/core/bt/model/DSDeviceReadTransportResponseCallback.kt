package dortavio.core.bt.model

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.ProtocolResponseReadCallback
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.utils.TransportMessage

class DSDeviceReadTransportResponseCallback(private val callback: ProtocolResponseReadCallback) : TransportMessage.TransportMessageCallback {
    override fun onExtractPayload(payload: Array<String?>?) {
        // The first element names the command. A null payload or null first element still reports
        // success, with a null command.
        val cmd: Command? = payload?.get(0)?.let {
            Command.toEnum(it)
        }
        callback.onReadSuccess(cmd, payload)
    }

    override fun onFailed(error: ErrorType.Bluetooth) {
        callback.onFailure(error)
    }
}
