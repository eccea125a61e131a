/*
 * Recomputes which alert kinds and speed-limit data the map offers for a map type and the current
 * device state. Stored alerts that become unavailable are cleared, and the type is returned
 * unchanged.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.ui.DevicesState
import dortavio.core.common.model.MapType

internal suspend fun AbstractMapBaseViewModel.updateMapTypeAvailability(
    type: MapType?,
    deviceState: DevicesState
): MapType? {
    // Only the premium map enables defender alerts; any other type, null included, clears both
    // defender lists.
    if (type == MapType.MAPBOX_PREMIUM) {
        defenderAlertsAvailable = true
    } else {
        mapDataHolder.defenderAlertsViewState.update { it.copy(emptyList(), emptyList()) }
        defenderAlertsAvailable = false
    }
    // Live alerts need the premium map or a connected detector
    liveAlertsAvailable =
        type == MapType.MAPBOX_PREMIUM || deviceState.devices.any { it.deviceType == DeviceType.DETECTOR }
    // A null type with a connected detector still keeps live alerts enabled.
    if (!liveAlertsAvailable) mapDataHolder.liveAlertsViewState.update {
        it.copy(
            emptyList(),
            emptyList()
        )
    }
    // Speed-limit availability depends on the premium map alone, not on devices.
    locationHolder.updateSpeedLimitAvailability(type == MapType.MAPBOX_PREMIUM)
    return type
}
