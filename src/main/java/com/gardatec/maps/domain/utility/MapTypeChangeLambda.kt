/*
 * Sets defender-alert, live-alert and speed-limit availability from the map type and the Bluetooth
 * devices, clears the state of any alert feature switched off, and returns the type unchanged.
 */
package com.gardatec.maps.domain.utility

import app.bluetooth.state.DevicesState
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.model.MapType

class MapTypeChangeLambda(private val manager: RadarAlertsManager) {
    /**
     * Enforce Map restrictions to Alerts by map type
     *
     * @param t
     * @param bluetoothState
     */
    suspend operator fun invoke(
        t: MapType?,
        bluetoothState: DevicesState
    ): MapType? {
        // Only MAPBOX_PREMIUM enables defender alerts; every other type, null included, empties
        // both of their lists.
        val defenderAlertsAvailable = when (t) {
            MapType.MAPBOX_PREMIUM -> true
            else -> {
                manager.mapDataHolder.defenderAlertsViewState.update {
                    it.copy(emptyList(), emptyList())
                }
                false
            }
        }
        manager.setDefenderAlertsAvailable(defenderAlertsAvailable)

        // Premium keeps live alerts; any other type, null included, needs a DETECTOR among the
        // devices, else candidates and current alerts are cleared.
        val liveAlertsAvailable = if (t != MapType.MAPBOX_PREMIUM) {
            if (bluetoothState.devices.any { it.deviceType == DeviceType.DETECTOR }) {
                true
            } else {
                manager.mapDataHolder.liveAlertsViewState.update {
                    it.copy(
                        alertCandidates = emptyList(),
                        currentAlerts = emptyList()
                    )
                }
                false
            }
        } else {
            true
        }
        manager.setLiveAlertsAvailable(isAvailable = liveAlertsAvailable)

        // Speed limit follows premium only.
        manager.locationHolder.updateSpeedLimitAvailability(t == MapType.MAPBOX_PREMIUM)

        return t
    }
}
