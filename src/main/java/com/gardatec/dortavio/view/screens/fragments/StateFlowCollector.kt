package com.gardatec.dortavio.view.screens.fragments

/**
 * Suspends while the view model's viewState emits; cancel the calling coroutine to stop it.
 */
internal suspend fun HotspotSettingsFragment.collectHotspotState() {
    viewModel.viewState.collect(HotspotStateCollector(this))
}
