/*
 * Hands each view state from the profile details view model to
 * SettingProfilesDetailsStateCollector, suspending while collection runs.
 */
package com.gardatec.dortavio.view.screens.fragments

class StateFlowObserver(private val fragment: SettingProfilesDetailsFragment) {
    suspend fun observeState() {
        fragment.viewModel.viewState.collect(SettingProfilesDetailsStateCollector(fragment))
    }
}
