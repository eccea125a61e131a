/*
 * Holds the map tracking mode, which is FOLLOW_ME unless another is given.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.maps.presentation.model.MapTrackLocationType

data class MapTrackTypeViewState(val mapTrackLocationType: MapTrackLocationType = MapTrackLocationType.FOLLOW_ME)
