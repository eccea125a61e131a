/*
 * Callable as a suspend scope block; it ignores the scope and collects the watermarks view model's
 * viewState into WatermarkStateAdapter.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

internal class SettingsStateCollectJob(private val fragment: WatermarksFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        fragment.viewModel.viewState.collect(
            WatermarkStateAdapter(fragment),
        )
    }
}
