// Stand-in for the Mapbox Maps Android Auto extension: keeps the observers registered on the car
// map and hands them the car context when the car configuration changes. No map surface.
package com.mapbox.maps.extension.androidauto

import androidx.car.app.CarContext

interface MapboxCarMapObserver {
    fun onCarConfigurationChanged(carContext: CarContext) {}
}

class MapboxCarMap {
    private val observers = LinkedHashSet<MapboxCarMapObserver>()

    var carContext: CarContext? = null
        private set

    fun registerObserver(observer: MapboxCarMapObserver): MapboxCarMap = apply { observers += observer }

    fun unregisterObserver(observer: MapboxCarMapObserver) {
        observers -= observer
    }

    fun setup(carContext: CarContext) {
        this.carContext = carContext
        observers.toList().forEach { it.onCarConfigurationChanged(carContext) }
    }
}
