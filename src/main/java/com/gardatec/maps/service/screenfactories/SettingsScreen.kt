/*
 * Builds an Android Auto settings message screen with two actions that toggle map traffic display
 * and sound muting, each showing an icon for the current state. Two collectors registered through
 * repeatOnResumed watch the traffic and mute state flows, store the matching drawable id in a
 * field and call invalidate, so onGetTemplate rebuilds the template with the new icons. Clicks
 * change state in different ways: traffic is negated here, saved to SharedPreferences and then
 * pushed into the holder, while sound hands the toggle to the mute holder.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.gardatec.maps.domain.utility.MuteModeHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.gardatec.maps.service.util.repeatOnResumed
import com.mapbox.androidauto.MapboxCarContext
import dortavio.feature.maps.R

class SettingsScreen(
    mapboxCarContext: MapboxCarContext,
    private val trafficModeHolder: TrafficModeStore,
    private val muteModeHolder: MuteModeHolder,
    private val mapPrefs: SharedPreferences,
    private val resources: Resources,
) : BaseMapScreen(mapboxCarContext) {

    override fun getScreenClass(): Class<*> =
        SettingsScreenFactory::class.java


    /**
     * Drawable id for the sound action, read on every onGetTemplate call and replaced by the mute
     * collector after each emission.
     */
    private var muteIcon = R.drawable.ic_auto_sound_on

    private var trafficIcon = R.drawable.ic_auto_traffic_off

    init {
        // Refresh the action icons whenever traffic or mute state changes.
        repeatOnResumed {
            // Each emitted value picks the on or off icon, and invalidate asks the car host to
            // call onGetTemplate again so the action shows that icon.
            trafficModeHolder.trafficModeState.collect { enabled ->
                trafficIcon = if (enabled) R.drawable.ic_auto_traffic_on else R.drawable.ic_auto_traffic_off
                invalidate()
            }
        }
        repeatOnResumed {
            muteModeHolder.muteModeState.collect {
                // A true mute state means sound is off, so true maps to the sound-off icon.
                muteIcon = if (it) R.drawable.ic_map_sound_off else R.drawable.ic_map_sound_on
                invalidate()
            }
        }
    }

    override fun onGetTemplate(): Template {
        // The same settings string serves as both the message body and the title.
        return MessageTemplate.Builder(resources.getString(R.string.settings))
            .setTitle(resources.getString(R.string.settings))
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder()
                    .setTitle(resources.getString(R.string.traffic))
                    .setIcon(createIcon(trafficIcon))
                    .setOnClickListener {
                        // Negates the current state: for example, false becomes true, is stored
                        // under key_traffic_enabled and is then assigned to the state, whose
                        // collector swaps the icon. The preference is written before the state
                        // changes, and apply saves it asynchronously.
                        val enable = trafficModeHolder.trafficModeState.value.not()
                        mapPrefs.edit()
                            .putBoolean("key_traffic_enabled", enable)
                            .apply()
                        trafficModeHolder.trafficModeState.value = enable
                    }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setTitle(resources.getString(R.string.sound))
                    .setIcon(createIcon(muteIcon))

                    .setOnClickListener {
                        // The holder decides the new value, and the icon changes only through the
                        // muteModeState collector.
                        muteModeHolder.toggle()
                    }
                    .build()
            )
            .build()
    }

}
