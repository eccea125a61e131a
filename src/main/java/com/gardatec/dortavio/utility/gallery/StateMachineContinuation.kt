/*
 * Suspending wrapper that returns whatever the manager's loadRemoteFiles yields.
 */
package com.gardatec.dortavio.utility.gallery

class StateMachineContinuation(
    private val manager: CameraGalleryManager
) {

    suspend fun execute() = manager.loadRemoteFiles()
}
