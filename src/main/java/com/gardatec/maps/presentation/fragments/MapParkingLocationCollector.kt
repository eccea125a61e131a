/*
 * Collects parking-location states and shows each state's parking location as a zone on the radar
 * alert fragment.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState

class MapParkingLocationCollector(
    private val radarAlertFragment: RadarAlertFragment,
) : FlowCollector<MapParkingLocationState> {

    override suspend fun emit(state: MapParkingLocationState) {
        radarAlertFragment.showZone(state.parkingLocation)
    }
}
