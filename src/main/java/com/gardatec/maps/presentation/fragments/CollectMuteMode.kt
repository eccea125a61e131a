/*
 * Suspends collecting mute-mode state through MuteModeCollector until the flow ends or is
 * cancelled.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun MapboxMapFragment.collectMuteMode() {
    viewModel.muteModeHolder.muteModeState.collect(MuteModeCollector(this))
}
