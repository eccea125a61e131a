/*
 * Collects the settings view state into SettingsViewStateAdapter. Its return type is Nothing, so
 * it ends only by cancellation or an exception.
 */
package com.gardatec.dortavio.view.screens

class FlowCollectingCoroutine(private val host: SettingsOptionMoreFragment) {

    suspend fun run(): Nothing = host.viewModel.viewState.collect(SettingsViewStateAdapter(host))
}
