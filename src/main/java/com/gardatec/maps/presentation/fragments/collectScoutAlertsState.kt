/*
 * Suspends collecting scout alert states, passing each one to the fragment's showLockedAlert.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun collectScoutAlertsState(fragment: MapboxMapFragment) {
    fragment.baseViewModel.mapDataHolder.scoutAlertsViewState.collect {
        fragment.showLockedAlert(it)
    }
}
