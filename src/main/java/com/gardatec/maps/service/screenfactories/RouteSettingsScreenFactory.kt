/*
 * Builds an Android Auto list screen with two toggle rows, one to avoid highways and one to avoid
 * tolls, backed by the route preference holder. Each template build reads the holder's current
 * values to set the toggles. Each toggle change writes straight back to the holder, so code
 * observing those values sees the choice at once.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources

import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.model.Toggle

import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen

import com.mapbox.navigation.ui.androidauto.MapboxCarContext

import app.resources7.StringResources

/**
 * Screen with toggles for the route options kept in [RoutePreferencesHolder].
 */

class RouteSettingsScreenFactory(
    mapboxCarContext: MapboxCarContext,
    private val routeSettingsHolder: RoutePreferencesHolder,
    private val resources: Resources
) : BaseMapScreen(mapboxCarContext) {
    override fun getScreenClass(): Class<*> = RouteMapScreenFactory::class.java

    /**
     * A new template is built on every onGetTemplate call, so a change made to the holder
     * elsewhere shows up the next time the host asks for the template.
     */
    override fun onGetTemplate(): Template = ListTemplate.Builder().apply {
        setSingleList(
            ItemList.Builder()
                .addItem(
                    Row.Builder()
                        .setTitle(resources.getString(StringResources.avoid_highways))
                        .setToggle(
                            Toggle.Builder { isChecked ->
                                routeSettingsHolder.avoidHighways.value = isChecked
                            }
                                .setChecked(routeSettingsHolder.avoidHighways.value)
                                .build()).build()
                )
                .addItem(
                    Row.Builder()
                        .setTitle(resources.getString(StringResources.avoid_tolls))
                        .setToggle(
                            Toggle.Builder { isChecked ->
                                routeSettingsHolder.avoidTolls.value = isChecked
                            }
                                .setChecked(routeSettingsHolder.avoidTolls.value)
                                .build())
                        .build()
                )
                .build()
        )
        setTitle(resources.getString(StringResources.auto_route_settings))
        // The back action in the header lets the host pop this screen off the stack.
        setHeaderAction(Action.BACK)
    }.build()
}
