package com.gardatec.gallery.presentation

/**
 * Collects the events of a [GalleryDetailsFragment]'s view model.
 */
class EventStateCollectionJob(private val fragment: GalleryDetailsFragment) {

    /**
     * Launch the collection of [fragment]'s event stream.
     */
    suspend fun run() {
        // Suspends until the event stream completes or the calling coroutine is cancelled.
        fragment.viewModel.eventState.collect(EventStateCollector(fragment))
    }
}
