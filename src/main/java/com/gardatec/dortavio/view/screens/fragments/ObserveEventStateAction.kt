package com.gardatec.dortavio.view.screens.fragments

/**
 * Collects the view model's event state and routes each event to the host.
 */
suspend fun SettingsHost.observeEventState() {
    // Suspends until the flow ends or the coroutine is cancelled. Each event goes to
    // HotspotSetupEventCollector.
    viewModel.eventState.collect(HotspotSetupEventCollector(this))
}
