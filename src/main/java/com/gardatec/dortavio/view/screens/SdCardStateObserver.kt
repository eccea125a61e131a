/*
 * Passes each view state from the SD card ViewModel to SdCardStateCollector, suspending while it
 * collects.
 */
package com.gardatec.dortavio.view.screens

internal class SdCardStateObserver(
    private val fragment: SdCardStatusFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.viewState.collect(SdCardStateCollector(fragment))
    }
}
