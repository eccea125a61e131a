/*
 * Turns heartbeat events from the device link into gallery state changes and keeps the
 * repository's retry counters. It writes shared fields on the repository, so it and the
 * repository's heartbeat code act on the same counters.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.GalleryDisconnectType
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.models.HeartbeatEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StartHeartbeatCollector(private val repository: GalleryRepositoryImpl) :
    FlowCollector<HeartbeatEvent> {
    override suspend fun emit(value: HeartbeatEvent) {
        repository.log("HeartbeatEvent: $value")
        when (value) {
            is HeartbeatEvent.Connected -> {
                repository.heartbeatConnectingAttempt = 0
                repository.wifiModeReadAttempt = 0
                // A reconnection does not publish DeviceConnected again.
                if (!value.isReconnection) repository.galleryStateFlow.update { GalleryEvent.DeviceConnected }
            }

            is HeartbeatEvent.ResponseOk -> {}
            is HeartbeatEvent.OtaMessage -> {
                repository.galleryStateFlow.update { GalleryEvent.OnOtaMessage(value.message) }
            }

            is HeartbeatEvent.Disconnected -> if (repository.heartbeatJob != null && repository.heartbeatConnectingAttempt < 5) {
                repository.heartbeatConnectingAttempt++
                repository.startHeartbeat(true)
            } else {
                repository.galleryStateFlow.update { GalleryEvent.Disconnected(GalleryDisconnectType.HEARTBEAT) }
                // Giving up resets only wifiModeReadAttempt; heartbeatConnectingAttempt stays as
                // it is until the next Connected.
                repository.wifiModeReadAttempt = 0
            }
        }
    }
}
