/*
 * Events a remote security form can raise: starting, stopping or continuing the stream of one dash
 * camera, or a swipe refresh.
 */
package com.gardatec.dortavio.remote.model

import com.gardatec.dortavio.model.DashCamera

sealed class RemoteSecurityFormEvent {
    data class StreamStartEvent(val device: DashCamera) : RemoteSecurityFormEvent()
    data class StreamStopEvent(val device: DashCamera) : RemoteSecurityFormEvent()
    data class StreamContinueEvent(val device: DashCamera) : RemoteSecurityFormEvent()
    object SwipeRefresh : RemoteSecurityFormEvent()
}
