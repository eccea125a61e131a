/*
 * Runs as a suspend lambda on a coroutine scope. It collects the profile view model's event flow
 * into AccountProfileEventCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

class SettingsEventCollector(private val fragment: AccountProfileFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call suspends while collection runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectEvents()

    // Function to collect events from ViewModel
    suspend fun collectEvents() {
        fragment.viewModel.eventFlow.collect(AccountProfileEventCollector(fragment))
    }
}
