/*
 * Supplies a new turn-icon API that uses the default icon set every time it is invoked.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.navigation.ui.maneuver.api.MapboxTurnIconsApi
import com.mapbox.navigation.ui.maneuver.model.TurnIconResources

internal object TurnIconsApiProvider : () -> MapboxTurnIconsApi {
    override fun invoke() = MapboxTurnIconsApi(
        turnIconResources = TurnIconResources.defaultIconSet()
    )
}
