/*
 * Wraps the alerts repository's speed-limit lookup for a location in a cold flow that emits
 * IdleState and then the lookup result.
 */
package com.gardatec.maps.domain.usecase

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gardatec.alerts.domain.repository.AlertsRepository

class AlertsRepositoryHolder(
    private val repository: AlertsRepository
) {
    fun locationAlertsFlow(
        location: Location,
        isImperial: Boolean
    ): Flow<Any?> = flow {
        // IdleState goes out before getSpeedLimit is called, so collectors already have a value
        // while the lookup is still running.
        emit(event.IdleState)

        // The lookup runs only on collection.
        val result = repository.getSpeedLimit(location, isImperial)

        emit(result)
    }
}
