// Stand-in for the Mapbox Maps SDK scale bar settings: keeps the placement, size and colours the app sets
// through ScaleBarPlugin.updateSettings, for the stand-in plugin to hand back.
package com.mapbox.maps.plugin.scalebar.generated

import android.graphics.Color
import android.view.Gravity

class ScaleBarSettings @JvmOverloads constructor(
    var enabled: Boolean = true,
    var position: Int = Gravity.TOP or Gravity.START,
    var marginLeft: Float = 4f,
    var marginTop: Float = 4f,
    var marginRight: Float = 4f,
    var marginBottom: Float = 4f,
    var textColor: Int = Color.BLACK,
    var primaryColor: Int = Color.BLACK,
    var secondaryColor: Int = Color.WHITE,
    var borderWidth: Float = 2f,
    var height: Float = 2f,
    var textBarMargin: Float = 8f,
    var textBorderWidth: Float = 2f,
    var textSize: Float = 8f,
    var ratio: Float = 0.5f,
) {

    class Builder internal constructor(from: ScaleBarSettings) {
        var enabled: Boolean = from.enabled
        var position: Int = from.position
        var marginLeft: Float = from.marginLeft
        var marginTop: Float = from.marginTop
        var marginRight: Float = from.marginRight
        var marginBottom: Float = from.marginBottom
        var textColor: Int = from.textColor
        var primaryColor: Int = from.primaryColor
        var secondaryColor: Int = from.secondaryColor
        var borderWidth: Float = from.borderWidth
        var height: Float = from.height
        var textBarMargin: Float = from.textBarMargin
        var textBorderWidth: Float = from.textBorderWidth
        var textSize: Float = from.textSize
        var ratio: Float = from.ratio

        @JvmName("setEnabledBuilder")
        fun setEnabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        fun build() = ScaleBarSettings(
            enabled, position, marginLeft, marginTop, marginRight, marginBottom, textColor, primaryColor,
            secondaryColor, borderWidth, height, textBarMargin, textBorderWidth, textSize, ratio,
        )
    }
}
