/*
 * Builder block for a Mapbox scale bar that turns the scale bar off and sets nothing else.
 */
package com.gardatec.gallery.presentation

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarSettingsUpdater : (ScaleBarSettings.Builder) -> Unit {

    override fun invoke(builder: ScaleBarSettings.Builder) {
        builder.enabled = false
    }
}
