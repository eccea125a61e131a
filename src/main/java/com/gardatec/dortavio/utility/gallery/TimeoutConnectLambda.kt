package com.gardatec.dortavio.utility.gallery

import kotlinx.coroutines.withTimeout

class TimeoutConnectLambda(
    private val manager: CameraGalleryManager
) {

    suspend fun execute() {
        // After 15000 ms, TimeoutCancellationException is thrown; the listener cleanup below still
        // runs.
        try {
            withTimeout(15000L) {
                ConnectCameraLambda(manager).execute()
            }
        } finally {
            manager.clearUnbindNetworkListener()
            manager.clearUnbindNetworkListenerJob()
        }
    }
}
