/*
 * Forwards each app-settings state from the ViewModel to a collector bound to the fragment,
 * suspending while collection lasts.
 */
package com.gardatec.dortavio.view.screens.fragments

/** Collects app-settings state into [AppSettingsStateCollector]. */
class ObserveEventFlow(private val fragment: AppSettingsGraphicalFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.settingsState().collect(AppSettingsStateCollector(fragment))
    }
}
