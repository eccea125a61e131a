/*
 * Creates the settings screen for the Mapbox Android Auto screen manager by passing the
 * dependencies it got at construction unchanged to a new SettingsScreen. The CarContext given to
 * create is not used, since the screen works through MapboxCarContext.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.domain.utility.MuteModeHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.mapbox.androidauto.MapboxCarContext
import com.mapbox.androidauto.screenmanager.MapboxScreenFactory

class SettingsScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val trafficModeHolder: TrafficModeStore,
    private val muteModeHolder: MuteModeHolder,
    private val mapPrefs: SharedPreferences,
    private val resources: Resources,

    ) : MapboxScreenFactory {

    /**
     * Each call builds a new screen, so its icon fields start again from their defaults.
     */
    override fun create(carContext: CarContext): Screen = SettingsScreen(
        mapboxCarContext,
        trafficModeHolder,
        muteModeHolder,
        mapPrefs,
        resources
    )
}
