/*
 * Plugs into the Mapbox screen manager by returning a new LoadingScreen on each create call,
 * reusing the Resources given at construction.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.mapbox.androidauto.screenmanager.MapboxScreenFactory

class LoadingScreenFactory(private val resources: Resources) : MapboxScreenFactory {
    override fun create(carContext: CarContext): Screen =
        LoadingScreen(carContext, resources)
}
