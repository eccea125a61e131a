/*
 * Wraps a downstream FlowCollector and turns each incoming LocationMatcherResult into a Success
 * carrying a SpeedLimitState before forwarding it. The matched speed limit is converted into the
 * unit the user prefers.
 */
package com.gardatec.maps.domain.usecase

import app.mapui.geometry.SpeedLimitState
import app.navigation.UnitPreferences
import com.mapbox.navigation.base.speed.model.SpeedUnit
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.maps.MapConstants

class SpeedLimitMapper(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a LocationMatcherResult makes this cast throw ClassCastException.
        val matcherResult = value as LocationMatcherResult
        val speedLimitInfo = matcherResult.speedLimitInfo
        val speedLimit = speedLimitInfo.speed

        // When no limit is known, a state holding null is still emitted, so downstream sees the
        // absence as well.
        val mappedResult = if (speedLimit == null) {
            Success(SpeedLimitState(null))
        } else {
            // The preference is read on every emission, so a change applies from the next update.
            val preferImperial = UnitPreferences.isImperial()
            val finalLimit = when {
                // A km/h limit with imperial preferred is multiplied by KM2MI and a mph limit with
                // metric preferred is divided by it, while matching units pass through as Double.
                preferImperial && speedLimitInfo.unit == SpeedUnit.KILOMETERS_PER_HOUR -> speedLimit * MapConstants.KM2MI
                !preferImperial && speedLimitInfo.unit == SpeedUnit.MILES_PER_HOUR -> speedLimit / MapConstants.KM2MI
                else -> speedLimit.toDouble()
            }
            Success(SpeedLimitState(finalLimit))
        }

        collector.emit(mappedResult)
    }
}
