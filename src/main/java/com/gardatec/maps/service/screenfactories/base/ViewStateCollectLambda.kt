/*
 * Streams parking locations from the parking location holder into a ParkingLocationCollector,
 * which hands each one to the screen.
 */
package com.gardatec.maps.service.screenfactories.base

class ViewStateCollectLambda(private val screen: AbstractMapScreen) : suspend () -> Unit {
    override suspend operator fun invoke() {
        screen.parkingLocationHolder.parkingLocation.collect(
            ParkingLocationCollector(screen = screen)
        )
    }
}
