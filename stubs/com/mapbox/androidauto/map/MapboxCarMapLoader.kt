// Stand-in for the Mapbox Android Auto map style loader: picks the day or night style from the
// car configuration it is told about.
package com.mapbox.androidauto.map

import androidx.car.app.CarContext
import com.mapbox.maps.extension.androidauto.MapboxCarMapObserver

open class MapboxCarMapLoader : MapboxCarMapObserver {
    var lightStyleUri: String = "mapbox://styles/mapbox/streets-v12"
    var darkStyleUri: String = "mapbox://styles/mapbox/dark-v11"

    var currentStyleUri: String = lightStyleUri
        private set

    override fun onCarConfigurationChanged(carContext: CarContext) {
        currentStyleUri = if (carContext.isDarkMode) darkStyleUri else lightStyleUri
    }
}
