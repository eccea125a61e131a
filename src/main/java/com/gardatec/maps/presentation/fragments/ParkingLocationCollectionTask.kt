/*
 * Suspends while collecting the radar fragment's parking-location flow, passing each state to
 * MapParkingLocationCollector.
 */
package com.gardatec.maps.presentation.fragments

class ParkingLocationCollectionTask(
    private val owner: RadarAlertFragment
) {
    suspend fun collectParkingLocation() {
        owner.viewModel.mapParkingLocationState.collect(MapParkingLocationCollector(owner))
    }
}
