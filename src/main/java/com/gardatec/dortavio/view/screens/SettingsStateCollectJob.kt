package com.gardatec.dortavio.view.screens

internal class SettingsStateCollectJob(private val fragment: WatermarksFragment) {

    /**
     * Suspends while forwarding each state to the fragment, and returns only if state completes.
     */
    suspend fun run() {
        fragment.viewModel.state.collect(
            WatermarkStateAdapter(fragment),
        )
    }
}
