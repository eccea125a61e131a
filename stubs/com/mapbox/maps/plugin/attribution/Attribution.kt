// Stand-in for the Mapbox Maps SDK attribution plugin: keeps the dialog manager the app sets.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

data class Attribution(val title: String, val url: String)

interface AttributionDialogManager {
    fun showAttribution(attributions: List<Attribution>)
    fun onStop()
}

class AttributionPlugin internal constructor() {
    var dialogManager: AttributionDialogManager? = null
        private set

    fun setCustomAttributionDialogManager(dialogManager: AttributionDialogManager) {
        this.dialogManager = dialogManager
    }
}

val MapView.attribution: AttributionPlugin
    get() = plugin(AttributionPlugin::class.java) { AttributionPlugin() }
