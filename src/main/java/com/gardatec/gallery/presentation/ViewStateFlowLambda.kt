/*
 * Collects the fragment view model's view state flow and renders every emitted state through a
 * GalleryContainerViewStateCollector bound to that same fragment.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope

internal class ViewStateFlowLambda(
    private val fragment: GalleryContainerFragment
) {
    // Collecting a shared flow never completes normally.
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val flow = fragment.viewModel.viewState
        flow.collect(GalleryContainerViewStateCollector(fragment))
    }
}
