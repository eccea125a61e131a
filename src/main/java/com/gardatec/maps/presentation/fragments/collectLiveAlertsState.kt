/*
 * Suspends collecting live alert states, passing each one to the fragment's showDefenderAlert.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun collectLiveAlertsState(fragment: MapboxMapFragment) {
    fragment.baseViewModel.mapDataHolder.liveAlertsViewState.collect {
        fragment.showDefenderAlert(it)
    }
}
