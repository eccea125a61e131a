package com.gardatec.dortavio.view.screens.fragments

class SettingsEventCollector(private val fragment: AccountProfileFragment) {
    // Function to collect events from ViewModel
    suspend fun collectEvents() {
        // Returns only when eventFlow completes or the calling coroutine is cancelled.
        fragment.viewModel.eventFlow.collect(AccountProfileEventCollector(fragment))
    }
}
