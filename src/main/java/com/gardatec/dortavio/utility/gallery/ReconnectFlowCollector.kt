/*
 * Wraps a DeviceConnectFlow for the manager's device IP and reconnect flag in a callbackFlow, and
 * hands each emission to a GalleryConnectionStateCollector bound to the same manager.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.repository.DeviceConnectFlow
import com.gardatec.gallery.data.repository.GalleryRepository
import kotlinx.coroutines.flow.callbackFlow

/**
 * Collects the gallery repository's connection flow for the current device IP.
 */
class ReconnectFlowCollector(
    private val manager: CameraGalleryManager,
    private val isReconnectAttempt: Boolean
) {
    suspend fun run() {
        val device = manager.getDeviceReference()
        // Null when no device is held; the null is passed on unchanged.
        val ip = device?.getDeviceInfo()?.getDeviceIp()
        callbackFlow(DeviceConnectFlow(ip, isReconnectAttempt, manager.getHeartbeatRepository() as GalleryRepository))
            .collect(GalleryConnectionStateCollector(manager))
    }
}
