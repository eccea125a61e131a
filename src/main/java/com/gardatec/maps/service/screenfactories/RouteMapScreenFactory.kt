/*
 * Registers route settings as a car screen by building a RouteSettingsScreenFactory from the
 * stored Mapbox car context, route preferences and resources.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory

class RouteMapScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val routeSettingsHolder: RoutePreferencesHolder,
    private val resources: Resources
) : MapboxScreenFactory {

    /**
     * The carContext argument is not passed on; only the mapboxCarContext held by the factory is.
     */
    override fun create(carContext: CarContext): Screen {
        return RouteSettingsScreenFactory(
            mapboxCarContext,
            routeSettingsHolder,
            resources
        )
    }
}
