/*
 * Alert event requesting a scout alert of the given type at an optional point.
 */
package app.mapui.event

import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.alerts.data.model.ScoutAlertType

data class AddScoutAlert(
    val scoutType: ScoutAlertType,
    val point: GeoPoint?
) : AlertEvent()
