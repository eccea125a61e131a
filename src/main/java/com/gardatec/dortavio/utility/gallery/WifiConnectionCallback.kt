/*
 * Turns Wi-Fi connection results into flag changes and galleryState updates on the shared
 * CameraGalleryManager. A connection counts only if it reaches the device's trimmed SSID. If it
 * does, FTP resumes and RCP or HTTP starts a heartbeat; a different network asks for a retry. On
 * failure the manager resets, disconnects, reports a Wi-Fi disconnect and logs it.
 */
package com.gardatec.dortavio.utility.gallery

import app.analytics.events.CustomMessageException
import app.analytics.mapping.DebugLogging
import app.state.DisconnectedState
import app.state.ResumeAction
import app.state.RetryAction
import com.gardatec.gallery.data.wifi.WifiStateListener
import com.gardatec.gallery.domain.models.GalleryDisconnectType
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo

class WifiConnectionCallback(private val manager: CameraGalleryManager) : WifiStateListener {

    override fun onConnected() {
        manager.isDortaVioConnecting = false

        if (manager.wifiConnectionManager.isConnectedTo(manager.device?.wifiCredentials?.ssid?.trim())){
            // isServiceRunning is cleared only on a matching SSID; a mismatch leaves it as it was.
            manager.isServiceRunning = false
            // Protocols other than FTP, RCP and HTTP leave galleryState unchanged.
            when (manager.accessProtocol){
                PropWiFiFileAccessInfo.AccessProtocol.FTP -> {
                    manager.galleryState.update { ResumeAction }
                }
                PropWiFiFileAccessInfo.AccessProtocol.RCP, PropWiFiFileAccessInfo.AccessProtocol.HTTP -> {
                    manager.startHeartbeat(false)
                }

                else -> {}
            }
        } else {
            manager.galleryState.update { RetryAction }
        }
    }

    override fun onConnectionFailed() {
        manager.isServiceRunning = false
        manager.isDortaVioConnecting = false

        // Reset connection
        manager.resetWifiModeReadAttempt()
        // The Wi-Fi mode read attempt is reset before disconnecting, and galleryState changes only
        // after both calls.
        manager.disconnect()

        manager.galleryState.update {
            DisconnectedState(GalleryDisconnectType.WIFI)
        }

        DebugLogging.logExceptionWithAttributes(CameraGalleryManager::class.java.name,
            CustomMessageException("Failed to connect Camera"), hashMapOf()
        )
    }
}
