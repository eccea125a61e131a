/*
 * Forwards each upload state to the view model's upload handler, suspending.
 */
package com.gardatec.dortavio.viewmodel.ota

class ApplyUiStateLambda (private val viewModel: OtaViewModel) {
    suspend fun invoke(data: UploadState) {
        viewModel.processUploadEvent(data)
    }
}
