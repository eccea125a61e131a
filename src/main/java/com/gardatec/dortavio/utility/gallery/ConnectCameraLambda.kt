/*
 * Suspending wrapper that returns whatever the manager's connectCamera yields.
 */
package com.gardatec.dortavio.utility.gallery

class ConnectCameraLambda(
    private val manager: CameraGalleryManager
) {

    suspend fun execute() = manager.connectCamera()
}
