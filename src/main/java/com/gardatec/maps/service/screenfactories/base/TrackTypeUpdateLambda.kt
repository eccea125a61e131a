/*
 * Updates the screen's tracking mode: it resets the zoom, emits the new type, and invalidates only
 * when the type actually changed.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.maps.presentation.model.MapTrackLocationType
import kotlinx.coroutines.CoroutineScope

class TrackTypeUpdateLambda(private val screen: AbstractMapScreen, private val newTrackType: MapTrackLocationType?) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        screen.resetZoom()
        val oldTrackType = screen.trackLocationTypeFlow.value
        // A null newTrackType falls back to the current type's typeAfterClick.
        val trackLocationType = newTrackType ?: oldTrackType.typeAfterClick
        screen.trackLocationTypeFlow.emit(trackLocationType)
        if (oldTrackType != trackLocationType) {
            screen.invalidate()
        }
    }
}
