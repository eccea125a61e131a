/*
 * Turns maneuver states into notifications: a primary-info event shows a maneuver notification,
 * null cancels it, and other states are ignored.
 */
package com.gardatec.maps.domain.utility

import com.gardatec.maps.domain.model.ManeuverInfo
import app.mapui.geometry.ManeuverState
import app.mapui.geometry.PrimaryInfoChangedEvent
import kotlinx.coroutines.flow.FlowCollector

class ManeuverStateCollector(
    private val controller: NavigationController
) : FlowCollector<ManeuverState?> {

    /**
     * Show the maneuver notification for a new state, cancel it when the state is cleared
     *
     * @param it
     */
    override suspend fun emit(it: ManeuverState?) {
        when (it) {
            is PrimaryInfoChangedEvent -> {
                // Assumes MapBox maneuver info; any other kind throws ClassCastException.
                val maneuverExpected = (it.maneuverInfo as ManeuverInfo.MapBox).maneuverResult
                // The notification counts as foreground only when Android Auto is not.
                val isInForeground = !it.androidAutoInForeground

                controller.mapNotificationManager.showManeuverNotification(maneuverExpected, isInForeground)
            }
            null -> controller.mapNotificationManager.cancelManeuverNotification()
            else -> Unit
        }
    }
}
