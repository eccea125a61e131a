/*
 * Shows the map query text only for the premium Mapbox map type and hides it for every other type.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import app.data.MapViewState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.MapType

internal class MapQueryTextVisibilityCollector(
    private val fragment: MapboxMapFragment,
) : FlowCollector<MapViewState> {
    override suspend fun emit(state: MapViewState) {
        val binding = fragment.binding
        // GONE rather than INVISIBLE, so the hidden text takes no layout space.
        binding.mapQueryText.visibility =
            if (state.mapType == MapType.MAPBOX_PREMIUM) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
