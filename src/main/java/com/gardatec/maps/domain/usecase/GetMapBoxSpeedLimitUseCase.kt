/*
 * Turns each location-matcher update from the navigation session into a posted speed limit, using
 * the unit system in force at that moment, and wraps it in a success result. The mapping itself
 * only ever yields Success and never emits Loading.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.model.MapBoxSpeedLimit
import com.gardatec.maps.presentation.utils.MapUtils
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dortavio.core.common.network.ResultState

class GetMapBoxSpeedLimitUseCase @Inject constructor(
    private val mapboxNavigation: MapboxNavigation,
    internal val speedLimitApi: MapboxSpeedInfoApi,
    internal val distanceFormatterOptions: DistanceFormatterOptions
) {

    operator fun invoke(): Flow<ResultState<MapBoxSpeedLimit>> =
        mapboxNavigation.flowLocationMatcherResult().map { locationMatcherResult ->
            val currentUnitType =
                if (MapUtils.isImperialUnits()) {
                    UnitType.IMPERIAL
                } else {
                    UnitType.METRIC
                }
            // The formatter options are rebuilt with the current unit type on each update before
            // being handed to the speed API.
            val update = speedLimitApi.updatePostedAndCurrentSpeed(
                locationMatcherResult,
                distanceFormatterOptions.toBuilder().unitType(currentUnitType).build()
            )

            val currentSpeedLimit = update.postedSpeed
            // With no posted speed known, the limit is null rather than zero, so consumers must
            // handle a missing limit.
            val mapBoxSpeedLimit = MapBoxSpeedLimit(currentSpeedLimit?.toDouble())
            ResultState.Success(mapBoxSpeedLimit)
        }
}
