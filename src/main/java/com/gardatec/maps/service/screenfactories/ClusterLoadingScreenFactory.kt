/*
 * Builds a ClusterLoadingScreen from the map context, resources and data-check use case supplied
 * to this factory.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory
import app.usecase.CheckAllDataUseCase

class ClusterLoadingScreenFactory constructor(
    private val mapboxCarContext: MapboxCarContext,
    private val resources: Resources,
    private val checkAllDataUseCase: CheckAllDataUseCase
) : MapboxScreenFactory {
    /**
     * Each call returns a new screen that shares the same three dependencies.
     */
    override fun create(carContext: CarContext): Screen {
        return ClusterLoadingScreen(mapboxCarContext, resources, checkAllDataUseCase)
    }
}
