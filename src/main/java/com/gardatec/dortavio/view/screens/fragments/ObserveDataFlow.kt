/*
 * Forwards each delete event from the settings-profile ViewModel to a collector bound to the
 * fragment, suspending while collection lasts.
 */
package com.gardatec.dortavio.view.screens.fragments

/** Collects settings-profile delete events into [ProfileDeleteEventCollector]. */
class ObserveDataFlow(private val fragment: SettingProfilesDetailsFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.eventState.collect(ProfileDeleteEventCollector(fragment))
    }
}
