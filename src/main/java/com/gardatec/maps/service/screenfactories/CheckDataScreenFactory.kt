/*
 * Supplies CheckDataScreen instances to the Mapbox screen manager. It holds the dependencies once
 * and passes them on together with each car context.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import dortavio.core.common.data.CommonData
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory
import app.state3.MobileAppEvents
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import app.usecase.CheckAllDataUseCase

class CheckDataScreenFactory(
    private val resources: Resources,
    private val checkAllDataUseCase: CheckAllDataUseCase,
    private val mobileAppEventsHolder: MobileAppEvents,
    private val vehicleListProvider: VehicleListHandler,
    private val commonData: CommonData
) : MapboxScreenFactory {

    /**
     * Each call builds a new screen, and since the screen starts its check in its constructor,
     * every create starts a fresh check.
     */
    override fun create(carContext: CarContext): Screen {
        return CheckDataScreen(
            carContext,
            resources,
            checkAllDataUseCase,
            mobileAppEventsHolder,
            vehicleListProvider,
            commonData
        )
    }
}
