/*
 * Collects the view model's location flow with a LocationStateListener; it suspends and never
 * returns normally.
 */
package com.gardatec.maps.presentation.fragments

internal class LocationFlowCollectingLambda(private val fragment: BaseMapFragment) {
    suspend operator fun invoke(): Nothing =
        (fragment as MapboxMapFragment).mapViewModel.stateHolder.locationFlow.collect(LocationStateListener(fragment))
}
