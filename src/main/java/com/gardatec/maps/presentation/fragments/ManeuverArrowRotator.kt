/*
 * Rotates the maneuver view's expand arrow to match whether the view is expanded.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import android.view.ViewTreeObserver
import app.ui.binding3.ManeuverModeBinding
import app.resources7.ResourceIds
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverViewState

class ManeuverArrowRotator(private val binding: ManeuverModeBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Runs after every global layout pass. A missing arrow view means nothing rotates, and an
        // EXPANDED state turns the arrow 180 degrees.
        binding.maneuverView.findViewById<View?>(ResourceIds.ivExpand)?.rotation = if (binding.maneuverView.maneuverViewState.value == MapboxManeuverViewState.EXPANDED) {
            180f
        } else {
            0f
        }
    }
}
