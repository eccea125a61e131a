package com.gardatec.dortavio.view.screens.fragments

/**
 * Collects the view model's events and routes them to the fragment.
 */
suspend fun SettingsProfilesFragment.observeParkingFlow() {
    // Suspends until the flow ends or the coroutine is cancelled. Each event goes to
    // SettingsEventStateAdapter.
    viewModel.eventState.collect(SettingsEventStateAdapter(this))
}
