package com.gardatec.maps.service.screenfactories

import alerts.scout.AddScoutAlert
import androidx.car.app.CarToast
import app.resources7.StringResources
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.service.util.CarScreenUtils

/**
 * A tapped alert row places a scout alert of its type, then confirms it with a toast and closes
 * the screen, as a submitted search that names the type does (AlertSearchCallback).
 */
internal suspend fun alertPlacement(screen: AlertSearchScreen, alertType: ScoutAlertType) {
    screen.alertsManager.handleAlertAction(AddScoutAlert(alertType))
    CarToast
        .makeText(
            screen.carContext,
            screen.resources.getString(StringResources.auto_alert_placed),
            CarToast.LENGTH_SHORT
        ).show()
    CarScreenUtils.getScreenManager(screen.carContext).pop()
}
