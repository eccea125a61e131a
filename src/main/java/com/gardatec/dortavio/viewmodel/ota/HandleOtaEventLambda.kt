/*
 * Forwards each upload state to the view model's processUploadEvent.
 */
package com.gardatec.dortavio.viewmodel.ota

class HandleOtaEventLambda(
    private val viewModel: OtaUpdateViewModel
) {
    suspend fun invoke(event: UploadState) {
        viewModel.processUploadEvent(event)
    }
}
