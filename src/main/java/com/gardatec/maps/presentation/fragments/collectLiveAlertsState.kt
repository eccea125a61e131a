package com.gardatec.maps.presentation.fragments

/**
 * Returns only when the flow completes; cancellation ends it with an exception.
 */
internal suspend fun collectLiveAlertsState(fragment: AbstractMapFragment) {
    fragment.baseViewModel.mapDataHolder.liveAlertsViewState.collect {
        fragment.liveAlertsListener(it)
    }
}
