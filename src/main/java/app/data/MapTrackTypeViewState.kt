/*
 * Holds which location tracking mode the map is using.
 */
package app.data

import com.gardatec.maps.presentation.model.MapTrackLocationType

data class MapTrackTypeViewState(
    val mapTrackLocationType: MapTrackLocationType,
)
