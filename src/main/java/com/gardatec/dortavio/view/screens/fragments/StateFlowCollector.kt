package com.gardatec.dortavio.view.screens.fragments

/**
 * Suspends while hotspotState emits; cancel the calling coroutine to stop it.
 */
internal suspend fun HotspotSettingsFragment.collectHotspotState() {
    viewModel.hotspotState.collect(HotspotStateCollector(this))
}
