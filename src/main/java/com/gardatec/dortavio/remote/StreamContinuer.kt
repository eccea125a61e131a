/*
 * Continues the camera's stream through the repository, sending an empty serial when none is set.
 */
package com.gardatec.dortavio.remote

import com.gardatec.dortavio.model.DashCamera

class StreamContinuer(private val viewModel: CameraStreamViewModel, private val device: DashCamera) {
    suspend fun continueStream() {
        viewModel.deviceStreamRepository.continueStream(device.serialNo ?: "")
    }
}
