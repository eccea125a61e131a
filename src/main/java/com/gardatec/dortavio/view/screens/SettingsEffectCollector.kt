package com.gardatec.dortavio.view.screens

class SettingsEffectCollector(
    private val fragment: SettingsOptionFragment
) {
    /**
     * Suspends until the effects flow completes or the caller is cancelled.
     */
    suspend fun start() {
        fragment.viewModel.effects()
            .collect(DismissJob(fragment))
    }
}
