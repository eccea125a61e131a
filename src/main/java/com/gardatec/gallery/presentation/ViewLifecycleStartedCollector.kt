/*
 * Each time the container's view lifecycle reaches STARTED, this launches two main-dispatcher
 * coroutines, one for view state and one collecting events into GalleryContainerEventCollector.
 * Both are cancelled on stop and relaunched on the next start.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewLifecycleStartedCollector(private val fragment: GalleryContainerFragment) {

    suspend fun execute() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // ViewStateFlowLambda receives this child coroutine's own scope.
            launch(Dispatchers.Main) { ViewStateFlowLambda(fragment)(this) }
            launch(Dispatchers.Main) { fragment.viewModel.eventState.collect(GalleryContainerEventCollector(fragment)) }
        }
    }
}
