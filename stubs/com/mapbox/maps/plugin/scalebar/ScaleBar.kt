// Stand-in for the Mapbox Maps SDK scale bar plugin: keeps its settings.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarPlugin internal constructor() {
    var settings = ScaleBarSettings()
        private set

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: ScaleBarSettings.Builder.() -> Unit) {
        settings = ScaleBarSettings.Builder(settings).apply(block).build()
    }
}

val MapView.scalebar: ScaleBarPlugin
    get() = plugin(ScaleBarPlugin::class.java) { ScaleBarPlugin() }

val MapView.scaleBar: ScaleBarPlugin
    get() = scalebar
