/*
 * Suspends collecting trip-info view states through TripInfoCollector until the flow ends or is
 * cancelled.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun MapboxMapFragment.collectTripInfo() {
    baseViewModel.tripInfoViewState.collect(TripInfoCollector(this))
}
