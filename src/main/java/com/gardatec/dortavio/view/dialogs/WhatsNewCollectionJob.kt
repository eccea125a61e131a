package com.gardatec.dortavio.view.dialogs

import app.binding.WhatsNewBinding

/** Collects the view model's flow and rebuilds the feature pager on each emission. */
internal class WhatsNewCollectionJob(
    private val dialog: WhatsNewDialogFragment,
    private val binding: WhatsNewBinding,
) {
    suspend fun collect() {
        val viewModel = dialog.viewModel

        // collect returns only when the flow completes or this coroutine is cancelled.
        viewModel.showStoreLink.collect(WhatsNewPagerCollector(dialog, binding))
    }
}
