/*
 * Collects the location holder's speed view state into a SpeedLimitCollector bound to the given
 * speed limit view.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.maps.presentation.view.SpeedLimitView

class SpeedLimitCollectLambda(private val screen: AbstractMapScreen, private val speedLimitView: SpeedLimitView) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        screen.locationHolder.speedViewState.collect(
            SpeedLimitCollector(speedLimitView = speedLimitView)
        )
    }
}
