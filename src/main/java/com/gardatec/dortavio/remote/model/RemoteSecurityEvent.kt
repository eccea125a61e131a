/*
 * Lists the outcomes of starting a remote stream: stream data for a serial number, a start
 * failure, an error with an optional message, or loading.
 */
package com.gardatec.dortavio.remote.model

import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel

sealed class RemoteSecurityEvent {
    data class StreamModelReceived(val serialNo: String, val data: DeviceStreamStartExtendedModel): RemoteSecurityEvent()
    object StreamStartError: RemoteSecurityEvent()
    data class TextError(val message: String?): RemoteSecurityEvent()
    object Loading: RemoteSecurityEvent()
}
