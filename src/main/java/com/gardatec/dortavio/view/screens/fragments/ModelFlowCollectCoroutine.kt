package com.gardatec.dortavio.view.screens.fragments

/**
 * Coroutine body that collects the view model's events for [SettingsFragment].
 *
 * Each emitted event is forwarded to [NavigationEventCollector]; this class itself does not
 * perform navigation.
 */
class ModelFlowCollectCoroutine(private val owner: SettingsFragment) {

    /**
     * Collects the view model's events, forwarding each one to [NavigationEventCollector].
     * The collection does not complete on its own.
     */
    suspend fun run() {
        // Each call builds a fresh NavigationEventCollector bound to owner, and that collector
        // receives every event for this collection.
        owner.viewModel.events.collect(NavigationEventCollector(owner))
    }
}
