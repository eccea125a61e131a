/*
 * Collects the map view model's flow and mirrors the track type onto the follow-me button: it is
 * visible only in FREE_SCROLL, and its icon comes from the type's iconRes. In FOLLOW_ME mode each
 * emission also moves the camera to the current location.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.gardatec.maps.presentation.model.MapTrackLocationType

private suspend fun MapboxMapFragment.observeMapTrackType() {
    this.mapViewModel.x().collect { state ->
        binding.buttonFollowMe.visibility =
            if (state.mapTrackLocationType == MapTrackLocationType.FREE_SCROLL) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.buttonFollowMe.setImageResource(state.mapTrackLocationType.iconRes)
        if (state.mapTrackLocationType == MapTrackLocationType.FOLLOW_ME) {
            run {
                val value = state.mapTrackLocationType
                // A null location skips the camera move instead of failing.
                mapViewModel.s().f().value.location
                    ?.let {
                        moveCameraToLocation(it, value)
                    }
            }
        }
    }
}
