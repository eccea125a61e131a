/*
 * Launches two main-dispatcher coroutines in the receiving scope, one running StateFlowCollector
 * and one feeding the view model's events to VideoDetailsEventCollector.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDetailsCollectionStarter(private val fragment: VideoDetailsFragment) {
    /**
     * As a CoroutineScope extension, this can only be called with a scope as receiver.
     */
    fun CoroutineScope.execute() {
        with(fragment) {
            launch(Dispatchers.Main) { StateFlowCollector(fragment).execute() }
            launch(Dispatchers.Main) { viewModel.eventState.collect(VideoDetailsEventCollector(fragment)) }
        }
    }
}
