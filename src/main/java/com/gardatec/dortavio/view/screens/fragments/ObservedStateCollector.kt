package com.gardatec.dortavio.view.screens.fragments

/**
 * Collects the settings state from the ViewModel into the fragment.
 */
internal suspend fun SettingsFragment.collectObservedState() {
    // Suspends while settingsState emits; each value goes to SettingsStateCollector.
    viewModel.settingsState.collect(SettingsStateCollector(this))
}
