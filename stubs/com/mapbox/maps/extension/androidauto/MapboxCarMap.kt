// Stand-in for the Mapbox Maps Android Auto extension: keeps the observers registered on the car
// map. No map surface.
package com.mapbox.maps.extension.androidauto

import androidx.car.app.CarContext

interface MapboxCarMapObserver {
    fun onCarConfigurationChanged(carContext: CarContext) {}
}

class MapboxCarMap {
    private val observers = LinkedHashSet<MapboxCarMapObserver>()

    fun registerObserver(observer: MapboxCarMapObserver): MapboxCarMap = apply { observers += observer }
}
