/*
 * Suspends while viewState emits and passes each state to ViewStateCollector2.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun AppSettingsFragment.collectViewState() {
    viewModel.viewState.collect(ViewStateCollector2(this))
}
