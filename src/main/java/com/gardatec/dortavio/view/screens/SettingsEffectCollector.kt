package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class SettingsEffectCollector(
    private val fragment: SettingsOptionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * Suspends until the effects flow completes or the caller is cancelled.
     */
    suspend fun start() {
        fragment.viewModel.effects()
            .collect(DismissJob(fragment))
    }
}
