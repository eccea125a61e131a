/*
 * Collects the view model's display-mode state into a DisplayModeCollector, suspending while the
 * collection lasts.
 */
package com.gardatec.gallery.presentation

class DisplayModeFlowCollector(private val fragment: LiveViewFragment) {

    suspend fun execute() {
        fragment.viewModel.displayModeState.collect(DisplayModeCollector(fragment))
    }
}
