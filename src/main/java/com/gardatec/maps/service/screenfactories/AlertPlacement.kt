package com.gardatec.maps.service.screenfactories

import com.gardatec.alerts.data.model.ScoutAlertType

/**
 * A tapped alert row places a scout alert of its type as a submitted search that names the type
 * does.
 */
internal suspend fun alertPlacement(screen: AlertSearchScreen, alertType: ScoutAlertType) =
    AlertSearchCallback(screen).placeAlert(alertType)
