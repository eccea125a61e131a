/*
 * Configures map controls once the route choice map style has loaded. It hides the compass,
 * disables quick zoom and pitch, and keeps rotate and scroll gestures on.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.maps.Style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures

class MapStyleLoadedListener(private val fragment: RouteChoiceFragment) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        val mapView = fragment.binding.mapView
        mapView.compass.enabled = false
        val gestures = fragment.binding.mapView.gestures
        gestures.quickZoomEnabled = false
        gestures.rotateEnabled = true
        gestures.scrollEnabled = true
        gestures.pitchEnabled = false
    }
}
