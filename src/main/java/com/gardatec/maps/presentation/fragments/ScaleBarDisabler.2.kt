package com.gardatec.maps.presentation.fragments

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

/**
 * Settings block that switches the map's scale bar off when applied.
 */
private object ScaleBarDisabler : (ScaleBarSettings) -> Unit {
    override fun invoke(settings: ScaleBarSettings) {
        settings.enabled = false
    }
}
