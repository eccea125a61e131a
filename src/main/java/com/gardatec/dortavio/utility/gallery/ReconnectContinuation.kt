package com.gardatec.dortavio.utility.gallery

// Resumes the manager's wifi mode read and connect step.
class ReconnectContinuation(
    private val manager: CameraGalleryManager
) {
    suspend fun run() {
        // Suspends until the manager's wifi mode read and connect step returns.
        manager.readWifiModesAndConnect()
    }
}
