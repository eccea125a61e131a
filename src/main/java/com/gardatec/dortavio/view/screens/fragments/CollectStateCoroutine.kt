/*
 * Suspends while collecting the view model's view state into a ListStateCollector for this
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun SettingsProfilesFragment.collectState() {
    viewModel.viewState.collect(ListStateCollector(host = this))
}
