/*
 * Forwards each progress event to the view model's download handler.
 */
package com.gardatec.dortavio.viewmodel.ota

class ApplyEventLambda (private val viewModel: OtaViewModel) {
    suspend fun invoke(it: ProgressEvent) {
        viewModel.processDownloadEvent(it)
    }
}
