/*
 * Collects the gallery view model's event flow with a CameraModeCollector for the owning fragment.
 */
package com.gardatec.gallery.presentation

class EventFlowCollector(private val owner: LiveViewFragment) {
    suspend fun start() {
        owner.galleryViewModel.eventFlow.collect(CameraModeCollector(owner))
    }
}
