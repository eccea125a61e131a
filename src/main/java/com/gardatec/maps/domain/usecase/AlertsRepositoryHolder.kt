package com.gardatec.maps.domain.usecase

import android.location.Location
import com.gardatec.alerts.data.repository.AlertRepository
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
        // IdleState goes out before the lookup, so collectors always see it first.
        emit(event.IdleState)

        // Runs only on collection; a non-AlertRepository fails then, not when the flow is built.
        val alertRepository = repository as AlertRepository
        val result = alertRepository.getLocationAlerts(location, isImperial)

        emit(result)
    }
}
