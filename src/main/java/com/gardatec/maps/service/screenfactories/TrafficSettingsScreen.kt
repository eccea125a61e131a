/*
 * Shows a settings message with one traffic action whose icon follows the shared traffic mode.
 * Tapping the action flips the mode, saves it to preferences and publishes it. A collector started
 * at construction watches the mode flow for the lifetime of the screen.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import app.resources7.DrawableIds
import app.resources7.StringResources
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.gardatec.maps.service.util.CarScreenUtils
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory

class TrafficSettingsScreen(
    mapboxCarContext: MapboxCarContext,
    private val trafficModeHolder: TrafficModeStore,
    private val mapPrefs: SharedPreferences,
    private val resources: Resources
) : BaseMapScreen(mapboxCarContext) {
    /**
     * This field is read each time the template is built, and it starts as the traffic-off icon.
     */
    var trafficModeIcon: Int =
        DrawableIds.ic_auto_traffic_off
    override fun getScreenClass(): Class<out MapboxScreenFactory> =
        TrafficSettingsScreenFactory::class.java
    init {
        CarScreenUtils.launchInLifecycle(this) {
            trafficModeHolder.trafficModeState.collect(TrafficToggleCollector(this@TrafficSettingsScreen))
        }
    }
    fun toggleTraffic() {
        // Flips the current mode, so true becomes false, then saves it with apply() before
        // publishing it to the flow.
        val trafficStatus = !trafficModeHolder.trafficModeState.value
        mapPrefs.edit().putBoolean("key_traffic_enabled", trafficStatus).apply()
        trafficModeHolder.trafficModeState.value = trafficStatus
    }
    /**
     * The icon comes from trafficModeIcon at build time, so a changed mode shows only after the
     * template is rebuilt.
     */
    override fun onGetTemplate(): Template {
        val title = resources.getString(StringResources.settings)
        val pivoteAction = Action.Builder().setTitle(
            resources.getString(
                StringResources.traffic
            )
        ).setIcon(createIcon(trafficModeIcon))
            .setOnClickListener { toggleTraffic() }.build()

        return MessageTemplate.Builder(title).setTitle(title).setHeaderAction(Action.BACK)
            .addAction(pivoteAction).build()
    }
}
