package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.TripInfo
import kotlinx.coroutines.flow.FlowCollector

internal class TripInfoCollector(
    private val fragment: MapboxMapFragment,
) : FlowCollector<TripInfo?> {
    override suspend fun emit(info: TripInfo?) {
        // Primary info must carry ManeuverInfo.MapBox or the cast throws. Other non-null states
        // are ignored.
        when (info) {
            is TripInfo.OnPrimaryInfoChanged ->
                fragment.showManeuverNotification((info.maneuverInfo as ManeuverInfo.MapBox).maneuver)
            // A null state removes any notification that is showing.
            null -> fragment.removeManeuverNotification()
            else -> Unit
        }
    }
}
