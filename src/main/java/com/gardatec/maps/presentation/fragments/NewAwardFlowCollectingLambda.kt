/*
 * Collects the new-award flow into a NewAwardVisibilityListener and never returns normally.
 */
package com.gardatec.maps.presentation.fragments

internal class NewAwardFlowCollectingLambda(private val fragment: MapViewFragment) {
    suspend operator fun invoke(): Nothing = fragment.viewModel.newAwardFlow.collect(NewAwardVisibilityListener(fragment))
}
