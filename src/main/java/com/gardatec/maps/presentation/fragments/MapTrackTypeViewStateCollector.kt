/*
 * Suspends collecting track type states, handing each value to mapTrackTypeStateListener.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun AbstractMapFragment.collectMapTrackTypeViewState() {
    baseViewModel.mapTrackTypeViewState.collect(this::mapTrackTypeStateListener)
}
