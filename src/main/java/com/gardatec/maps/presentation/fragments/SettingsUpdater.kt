/*
 * Applies a fixed setting to a builder chosen by mode. Mode 0 and any mode above 3 disable the
 * scale bar. Modes 1, 2 and 3 all anchor a view annotation at the bottom. Passing the wrong
 * builder type for a mode throws ClassCastException.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

// One class serving several settings lambdas; mode picks which body runs.
class SettingsUpdater(private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val builder = value as ScaleBarSettings.Builder
                builder.setEnabled(false)
            }
            1 -> {
                val builder = value as ViewAnnotationAnchorConfig.Builder
                builder.anchor(ViewAnnotationAnchor.BOTTOM)
            }
            2 -> {
                val builder = value as ViewAnnotationAnchorConfig.Builder
                builder.anchor(ViewAnnotationAnchor.BOTTOM)
            }
            3 -> {
                val builder = value as ViewAnnotationAnchorConfig.Builder
                builder.anchor(ViewAnnotationAnchor.BOTTOM)
            }
            else -> {
                val builder = value as ScaleBarSettings.Builder
                builder.setEnabled(false)
            }
        }
    }
}
