/*
 * Builds a new TrafficSettingsScreen on each create call from the Mapbox car context, traffic
 * store, preferences and resources held since construction. Every screen it creates therefore
 * shares the same traffic mode store.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory

class TrafficSettingsScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val trafficModeHolder: TrafficModeStore,
    private val mapPrefs: SharedPreferences,
    private val resources: Resources
) : MapboxScreenFactory {

    override fun create(carContext: CarContext): Screen {
        return TrafficSettingsScreen(mapboxCarContext, trafficModeHolder, mapPrefs, resources)
    }
}
