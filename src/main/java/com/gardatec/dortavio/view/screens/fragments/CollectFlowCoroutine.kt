/*
 * Suspends while collecting the view model's view-state flow into a ViewStateCollector for this
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun AboutDeviceFragment.collectFlow() {
    viewModel.viewStateFlow().collect(ViewStateCollector(host = this))
}
