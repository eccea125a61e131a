/*
 * Suspends collecting parking location states, handing each value to mapParkingLocationListener.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun AbstractMapFragment.collectMapParkingLocationState() {
    viewModel.mapParkingLocationState.collect(this::mapParkingLocationListener)
}
