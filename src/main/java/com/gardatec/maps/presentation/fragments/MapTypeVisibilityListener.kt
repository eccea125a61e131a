/*
 * Shows the map query text only for the MAPBOX_PREMIUM map type while the activity is not in
 * picture-in-picture mode; otherwise the text is GONE.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.MapType
import viewstate.MapViewState

class MapTypeVisibilityListener(private val fragment: MapboxMapFragment) : FlowCollector<MapViewState> {

    override suspend fun emit(value: MapViewState) {
        fragment.binding.mapQueryText.visibility =
            if (value.mapType == MapType.MAPBOX_PREMIUM && !fragment.requireActivity().isInPictureInPictureMode) View.VISIBLE else View.GONE
    }
}
