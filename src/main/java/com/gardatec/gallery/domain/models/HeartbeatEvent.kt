/*
 * Heartbeat states: connected, possibly as a reconnection, an OK response, an OtaMessage with
 * nullable text, or disconnected.
 */
package com.gardatec.gallery.domain.models

sealed class HeartbeatEvent {
    data class Connected(val isReconnection: Boolean = false): HeartbeatEvent()
    object ResponseOk : HeartbeatEvent()
    data class OtaMessage(val message: String?) : HeartbeatEvent()
    object Disconnected: HeartbeatEvent()
}
