/*
 * Collects the map type flow into a MapTypeVisibilityListener and never returns normally.
 */
package com.gardatec.maps.presentation.fragments

internal class MapTypeFlowCollectingLambda(private val fragment: MapboxMapFragment) {
    suspend operator fun invoke(): Nothing = fragment.viewModel.mapTypeFlow.collect(MapTypeVisibilityListener(fragment))
}
