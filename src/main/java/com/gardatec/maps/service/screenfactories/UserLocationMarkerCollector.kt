/*
 * Ignores the emitted number and refreshes the user location marker icon on every emission.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.flow.FlowCollector

class UserLocationMarkerCollector(private val screen: MapboxMapScreen) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        screen.setUserLocationMarkerIcon()
    }
}
