/*
 * A suspending block that collects the gallery fragment's view-model state and hands each state to
 * a GalleryStateCollector.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

public class GalleryStateCollectLambda(private val fragment: GalleryChooseDeviceFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled, and the scope
        // argument is not used.
        fragment.viewModel.viewState.collect(GalleryStateCollector(fragment))
    }
}
