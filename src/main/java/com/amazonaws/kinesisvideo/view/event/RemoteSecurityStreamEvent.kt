package com.amazonaws.kinesisvideo.view.event

import org.webrtc.MediaStream

/**
 * One-off events of the remote-security stream screen.
 */
sealed class RemoteSecurityStreamEvent {
    object CloseScreen : RemoteSecurityStreamEvent()
    data class AddRemoteStreamToVideoView(val mediaStream: MediaStream) : RemoteSecurityStreamEvent()
    object ShowErrorDialog : RemoteSecurityStreamEvent()
    object IceConnected : RemoteSecurityStreamEvent()
}
