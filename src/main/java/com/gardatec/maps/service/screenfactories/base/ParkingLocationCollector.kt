/*
 * Forwards every emitted parking location state to the screen's setParkingLocation, one call per
 * emission, in the collecting coroutine.
 */
package com.gardatec.maps.service.screenfactories.base

import kotlinx.coroutines.flow.FlowCollector
import app.data.MapParkingLocationState

class ParkingLocationCollector(private val screen: AbstractMapScreen) : FlowCollector<MapParkingLocationState> {
    override suspend fun emit(value: MapParkingLocationState) {
        screen.setParkingLocation(value)
    }
}
