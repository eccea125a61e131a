/*
 * Tears down an OTA session in one suspend call by setting the operation back to NONE and running
 * the repository's uploadFirmwares with the gallery repository. It then cancels and clears the
 * upload job, disconnects the gallery manager, and finally emits NavigateBack.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import kotlinx.coroutines.flow.update

internal class StopOtaCoroutine(private val viewModel: OtaUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableViewState.update{
            it.copy(operation = OTASteps.NONE)
        }
        (viewModel.otaRepository as OtaRepositoryImpl).uploadFirmwares(viewModel.galleryRepository)
        viewModel.uploadJob?.cancel()
        viewModel.clearUploadJob()
        (viewModel.galleryRepository as CameraGalleryManager).disconnect()
        // Emitted last, so the screen is told to leave only after every teardown step above has
        // run.
        viewModel.mutableGeneralViewEffect.update { NavigateBack }
    }
}
