package com.gardatec.gallery.presentation

/**
 * Lambda class for collecting adapter update flow.
 */
class FlowCollectingLambda(private val fragment: GalleryFragment) {
    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.getViewModel().adapterUpdateFlow.collect(
            AdapterUpdateCollector(fragment)
        )
    }
}
