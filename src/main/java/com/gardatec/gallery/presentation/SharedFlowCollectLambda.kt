/*
 * Collects the download progress flow of the dialog's view model and passes every emitted value to
 * a DownloadProgressCollector bound to that same dialog.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope

internal class SharedFlowCollectLambda(
    private val dialog: DownloadFileDialog
) {
    // Collecting a shared flow never completes normally.
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val flow = dialog.viewModel.downloadProgress
        flow.collect(DownloadProgressCollector(dialog))
    }
}
