/*
 * Collects the maneuver state into a SoundIconCollector bound to the given maneuver binding; it
 * suspends and never returns normally.
 */
package com.gardatec.maps.presentation.fragments

import app.ui.binding3.ManeuverModeBinding

internal class ManeuverFlowCollectingLambda(private val fragment: MapViewFragment, private val maneuverBinding: ManeuverModeBinding) {
    suspend operator fun invoke(): Nothing = fragment.viewModel.stateHolder.maneuverState().collect(SoundIconCollector(maneuverBinding))
}
