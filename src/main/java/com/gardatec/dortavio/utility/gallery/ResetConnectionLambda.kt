/*
 * Suspending wrapper that returns whatever the manager's readWifiModesAndConnect yields.
 */
package com.gardatec.dortavio.utility.gallery

class ResetConnectionLambda(
    private val manager: CameraGalleryManager
) {

    suspend fun execute() = manager.readWifiModesAndConnect()
}
