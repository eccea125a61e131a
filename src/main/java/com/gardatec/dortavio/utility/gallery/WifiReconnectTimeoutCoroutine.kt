package com.gardatec.dortavio.utility.gallery

import app.state.DisconnectedState
import com.gardatec.gallery.domain.models.GalleryDisconnectType
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.wifi.WifiMode

/**
 * 60s timeout inside the reconnect coroutine.
 */
class WifiReconnectTimeoutCoroutine(
    private val device: DSDevice,
    private val manager: CameraGalleryManager
) {
    suspend fun run() {
        // A null result means the reset did not finish within 60000 ms (60 s).
        val result = withTimeoutOrNull(60000) { ResetConnectionLambda(manager).run() }
        if (result == null) {
            manager.disconnect()
            val flow = manager.getGalleryStateFlowCopy()
            // Retry until compareAndSet succeeds, so a concurrent writer cannot leave the flow in
            // any state other than DisconnectedState(WIFI).
            while (true) {
                val old = flow.value
                val new = DisconnectedState(GalleryDisconnectType.WIFI)
                if (flow.compareAndSet(old, new)) break
            }
        } else {
            val mode = device.getDeviceInfo().getCurrentWifiMode()
            // The camera wifi sync runs only while still connecting and only in one of the two
            // access point modes.
            if (manager.isConnecting() && (mode === WifiMode.ACCESS_POINT_MODE_5GHZ || mode === WifiMode.ACCESS_POINT_MODE_2_4GHZ)) {
                manager.syncCameraWifi()
            }
        }
    }
}
// withTimeoutOrNull returns null on timeout; if so, fallback to full disconnect.
// If it completes within 60s, ensure WiFi sync if still connecting in access point mode.
