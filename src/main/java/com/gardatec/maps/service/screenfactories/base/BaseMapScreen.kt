/*
 * Serves as the base for car map screens built on a Mapbox car context. At construction it
 * registers a back-press handler whose lambda calls shouldHandleBack on each press. That method
 * returns false unless a subclass overrides it. createIcon builds resource icons tinted with the
 * default car color.
 */
package com.gardatec.maps.service.screenfactories.base

import androidx.car.app.Screen
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.core.graphics.drawable.IconCompat
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.internal.extensions.addBackPressedHandler

abstract class BaseMapScreen(private val mapBoxCarContext: MapboxCarContext) : Screen(mapBoxCarContext.carContext) {

    init {
        addBackPressedHandler { shouldHandleBack() }
    }

    fun createIcon(resId: Int): CarIcon {
        return CarIcon.Builder(
            IconCompat.createWithResource(
                /* context = */ carContext,
                /* resId = */ resId
            )
        ).setTint(CarColor.DEFAULT).build()
    }

    abstract fun getScreenClass(): Class<*>

    open fun shouldHandleBack(): Boolean {
        return false
    }
}
