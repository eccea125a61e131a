package com.gardatec.gallery.domain.repository

import com.gardatec.gallery.domain.models.HeartbeatEvent
import kotlinx.coroutines.flow.Flow

/** Heartbeat exchange with the device. */
interface HeartbeatRepository {

    /** Returns a flow of heartbeat events for the device at [deviceIp]. */
    fun heartBeatFlow(deviceIp: String?, isReconnectAttempt: Boolean = false): Flow<HeartbeatEvent>
}
