/*
 * Starts, in a given scope, two concurrent coroutines that collect the details fragment's view
 * state and its events.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenLaunchCoroutine(
    private val fragment: GalleryDetailsFragment
) {
    /**
     * As an extension on CoroutineScope, it needs a scope receiver, and both collectors end when
     * that scope is cancelled.
     */
    fun CoroutineScope.launchCollectors() {
        launch { ViewStateFlowCollectJob(fragment).run() }
        launch { EventStateCollectionJob(fragment).run() }
    }
}
