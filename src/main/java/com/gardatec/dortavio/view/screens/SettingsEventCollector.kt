package com.gardatec.dortavio.view.screens

class SettingsEventCollector(
    private val fragment: LockClipSettingsFragment
) {
    /**
     * Suspends until the events flow completes or the caller is cancelled.
     */
    suspend fun start() {
        fragment.viewModel.events()
            .collect(LockClipStateCollector(fragment))
    }
}
