/*
 * Collects the bottom sheet's view model state flow through a ProfileEditEventCollector,
 * suspending meanwhile.
 */
package com.gardatec.dortavio.view.screens.fragments

class ScanStateCollector(fragment: ProfileEditBottomSheet) {
    private var fragment = fragment
    suspend fun collect() {
        fragment.viewModel.stateFlow().collect(ProfileEditEventCollector(fragment))
    }
}
