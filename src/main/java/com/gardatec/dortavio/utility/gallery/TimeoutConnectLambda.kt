package com.gardatec.dortavio.utility.gallery

import kotlinx.coroutines.withTimeout

class TimeoutConnectLambda(
    private val manager: CameraGalleryManager
) {

    suspend fun execute() {
        // After 15000 ms, TimeoutCancellationException is thrown, so the listener cleanup below is
        // skipped.
        withTimeout(15000L) {
            ConnectCameraLambda(manager).execute()
        }

        manager.clearUnbindNetworkListener()
        manager.clearUnbindNetworkListenerJob()
    }
}
