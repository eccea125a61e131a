package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the settings screen's view model: its state rebuilds the list, its effects navigate.
 * Two launches, as each collect suspends until the scope is cancelled.
 */
class SettingsNewListCollector(private val fragment: SettingsFragment) {
    suspend fun collect() = coroutineScope {
        launch { fragment.viewModel.viewState.collect(SettingsStateCollector(fragment)) }
        launch { fragment.viewModel.viewEffect.collect(NavigationEventCollector(fragment)) }
    }
}
