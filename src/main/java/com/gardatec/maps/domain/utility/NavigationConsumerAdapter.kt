/*
 * Forwards values from a Mapbox navigation consumer to a handler chosen by the kind number. Kind 0
 * folds an Expected through two NavigationFoldTransformer instances on a NavigationController, and
 * kind 1 passes a speech announcement to that controller. Any other kind passes the Expected to
 * CarNavigationInfoProvider.a. If target or value does not match the kind, a cast fails.
 */
package com.gardatec.maps.domain.utility

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.androidauto.navigation.CarNavigationInfoProvider
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.voice.model.SpeechAnnouncement

// kind selects which callback of the target this consumer forwards to
class NavigationConsumerAdapter(
    val target: Any,
    val kind: Int
) : MapboxNavigationConsumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val controller = target as NavigationController
                (value as Expected<Any, Any>).fold(
                    NavigationFoldTransformer(controller, 0),
                    NavigationFoldTransformer(controller, 1)
                )
            }
            1 -> (target as NavigationController).cleanSpeechAnnouncement(value as SpeechAnnouncement)
            else -> CarNavigationInfoProvider.a(target as CarNavigationInfoProvider, value as Expected<*, *>)
        }
    }
}
