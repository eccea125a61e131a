/*
 * Hands every upload state straight to the view model's upload-event processing.
 */
package com.gardatec.dortavio.viewmodel.ota

class ApplyUiStateLambdaB (private val viewModel: OtaViewModel) {
    suspend fun invoke(data: UploadState) {
        viewModel.processUploadEvent(data)
    }
}
