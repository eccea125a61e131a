// Stand-in for the Mapbox Navigation Android Auto screen factory.
package com.mapbox.navigation.ui.androidauto.screenmanager

import androidx.car.app.CarContext
import androidx.car.app.Screen

fun interface MapboxScreenFactory {
    fun create(carContext: CarContext): Screen
}
