/*
 * Shows a list with two toggle rows and a back action in the header. The rows read and write the
 * avoid-highways and avoid-tolls flags in the shared route preferences holder. Toggling a row
 * writes the new value straight into the holder, so anything observing those values sees the
 * change. The template itself is rebuilt only when the host asks for it.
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
import com.mapbox.androidauto.MapboxCarContext

import dortavio.feature.maps.R

class RouteSettingsScreen(
    mapboxCarContext: MapboxCarContext,
    private val routeSettingsHolder: RoutePreferencesHolder,
    private val resources: Resources,
) : BaseMapScreen(mapboxCarContext) {

    /**
     * Returns the factory's class rather than this screen's own class.
     */
    override fun getScreenClass(): Class<*> = RouteSettingsScreenFactory::class.java

    /**
     * Each toggle's checked state is read from the holder at build time, so a rebuilt template
     * reflects the last value written.
     */
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder()
            .setSingleList(ItemList.Builder()
                .addItem(Row.Builder()
                    .setTitle(resources.getString(R.string.avoid_highways))
                    .setToggle(Toggle.Builder { isChecked ->
                        routeSettingsHolder.avoidHighways.value = isChecked
                    }.setChecked(routeSettingsHolder.avoidHighways.value).build()
                    ).build())
                .addItem(Row.Builder()
                    .setTitle(resources.getString(R.string.avoid_tolls))
                    .setToggle(Toggle.Builder { isChecked ->
                        routeSettingsHolder.avoidTolls.value = isChecked
                    }.setChecked(routeSettingsHolder.avoidTolls.value).build()
                    ).build())
                .build())
            .setTitle(resources.getString(R.string.auto_route_settings))
            .setHeaderAction(Action.BACK)
            .build()
    }
}
