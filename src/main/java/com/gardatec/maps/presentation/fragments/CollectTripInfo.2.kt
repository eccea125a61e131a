package com.gardatec.maps.presentation.fragments

/**
 * Suspends until cancelled, passing every state, including null, to TripInfoCollector.
 */
internal suspend fun MapboxMapFragment.collectTripInfo() = baseViewModel.tripInfoViewState.collect(TripInfoCollector(this))
