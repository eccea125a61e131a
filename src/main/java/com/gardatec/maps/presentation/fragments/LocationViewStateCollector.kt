/*
 * Suspends collecting location view states, handing each emitted value to locationListener.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun AbstractMapFragment.collectLocationViewState() {
    baseViewModel.locationHolder.locationViewState.collect(this::locationListener)
}
