/*
 * Cancels an OTA run by setting the step to NONE. It then has the repository clear pending
 * firmwares and disconnect, and cancels and clears the upload job.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.flow.update

class CancelOtaLambda(
    private val viewModel: OtaUpdateViewModel,
) {
    suspend fun invoke() {
        viewModel.mutableViewState.update { currentState ->
            currentState.copy(
                operation = OTASteps.NONE,
            )
        }

        // Stop any running transfer and disconnect from the device
        viewModel.otaRepository.uploadFirmwares(viewModel.galleryRepository)
        viewModel.uploadJob?.cancel()
        viewModel.clearUploadJob()
    }
}
