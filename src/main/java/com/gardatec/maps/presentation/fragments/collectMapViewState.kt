/*
 * Suspends collecting map view states, handing each one to the fragment's viewStateListener.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun collectMapViewState(fragment: AbstractMapFragment) {
    fragment.viewModel.mapViewState.collect { fragment.viewStateListener(it) }
}
