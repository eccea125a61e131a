package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.events.MapMoveEnded
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener

/**
 * Watches map drags and tells the view model only when a drag finishes.
 */
class MoveGestureListener(private val fragment: MapboxMapFragment) : OnMoveListener {

    /**
     * Returning false leaves the move unconsumed, so the map still pans normally.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean {
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        fragment.viewModel.onMapEvent(MapMoveEnded)
    }
}
