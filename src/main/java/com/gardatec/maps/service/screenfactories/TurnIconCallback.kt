package com.gardatec.maps.service.screenfactories

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.internal.maneuver.ManeuverTurnIcon

/**
 * Passes the turn icon to the screen: mode 0 handles the error side (no icon),
 * any other mode handles a resolved [ManeuverTurnIcon].
 */
class TurnIconCallback(
    private val owner: NavigationMapScreen,
    private val callback: com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress,
    private val mode: Int
) : Expected.Transformer<Any, Unit> {

    /**
     * Mode 0 never reads input and always passes a null icon.
     */
    override fun invoke(input: Any) {
        when (mode) {
            0 -> owner.updateNavigationTrip(callback, null)
            else -> {
                // Any non-zero mode casts input unchecked, so a value that is not a
                // ManeuverTurnIcon throws ClassCastException.
                val icon = (input as ManeuverTurnIcon).icon
                owner.updateNavigationTrip(callback, icon)
            }
        }
    }
}
