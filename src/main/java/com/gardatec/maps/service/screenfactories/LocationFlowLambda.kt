/*
 * Collects the location view state and moves the camera to every non-null location. When the
 * location type is DEFAULT, it also feeds the location, converted to the common location type,
 * into the navigation location provider. invoke suspends for as long as the flow is collected.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.model.LocationType
import com.mapbox.common.location.LocationServiceUtils

class LocationFlowLambda(
    private val screen: NavigationMapScreen,
) {
    suspend operator fun invoke() {
        screen.locationHolder.locationViewState.collect { state ->
            state.location?.let { phoneLocation ->
                screen.moveCameraToLocation(phoneLocation)
                // The type is read again on each emission, so a switch away from DEFAULT stops
                // provider updates but keeps the camera following.
                if (screen.locationHolder.locationType == LocationType.DEFAULT) {
                    val newLocation = LocationServiceUtils.toCommonLocation(phoneLocation)
                    screen.navigationLocationProvider.changePosition(
                        newLocation,
                    )
                }
            }
        }
    }
}
