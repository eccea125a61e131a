package com.gardatec.dortavio.view.screens

class FlowCollectingCoroutine(private val host: ViewModelHostFragment) {

    /**
     * Collecting this flow never returns normally, so only cancellation ends the coroutine.
     */
    suspend fun run(): Nothing = host.viewModel.viewStateFlow.collect(SettingsViewStateAdapter(host))
}
