// Stand-in for the Mapbox Maps SDK scale bar settings.
package com.mapbox.maps.plugin.scalebar.generated

class ScaleBarSettings @JvmOverloads constructor(var enabled: Boolean = true, var marginTop: Float = 4f) {

    class Builder internal constructor(from: ScaleBarSettings) {
        var enabled: Boolean = from.enabled
        var marginTop: Float = from.marginTop

        @JvmName("setEnabledBuilder")
        fun setEnabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        fun build() = ScaleBarSettings(enabled, marginTop)
    }
}
