/*
 * Creates AlertSearchScreen instances for the Mapbox screen manager. It passes along the Mapbox
 * car context, resources and alerts manager given to the factory, so each new screen shares those
 * same instances.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory

class AlertSearchScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val resources: Resources,
    private val alertsManager: RadarAlertsManager,
) : MapboxScreenFactory {
    override fun create(carContext: CarContext): Screen =
        AlertSearchScreen(
            mapboxCarContext = mapboxCarContext,
            resources = resources,
            alertsManager = alertsManager,
        )
}
