/*
 * Suspends collecting map events, passing each one to the fragment's eventsListener.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun collectMapEvents(fragment: AbstractMapFragment) {
    fragment.viewModel.mapEventState.collect { fragment.eventsListener(it) }
}
