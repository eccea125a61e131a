/*
 * Fetches up to 20 scout alerts near a coordinate and saves the server's rtime for later
 * incremental fetches. When isUpdate is true, the call sends the time saved by the previous call.
 * Concurrent calls could therefore read a stale value.
 */
package com.gardatec.alerts.data.repository

import app.auth.Authenticated
import traffic.alerts.ScoutAlertsListResponse
import event.ApiResponse
import dortavio.core.common.network.errors.DefaultStatus

internal class UpdateLocationLambda(
    private val repo: AlertRepository,
    private val authData: Authenticated,
    private val lat: Double,
    private val lng: Double,
    private val isUpdate: Boolean
) {

    suspend operator fun invoke(): ApiResponse<ScoutAlertsListResponse> {
        val api = repo.scoutApi

        val response = api.getScoutAlerts(
            access = "Bearer " + authData.getAccessToken(),
            sessionId = authData.getSessionId(),
            userId = authData.getUserId(),
            lat = repo.formatCoordinate(lat),
            lng = repo.formatCoordinate(lng),
            lastUpdate = lastUpdate(),
            count = 20,
            devices = repo.connectedDeviceNames.getConnectedDeviceNames()
        )

        // The time is saved before wrapping, so it advances even if the caller ignores the result.
        // An exception from getScoutAlerts skips this step and leaves the earlier time in place.
        repo.setLastUpdateTime(response.rtime)

        return ApiResponse<ScoutAlertsListResponse>(0).apply {
            data = response
            status = DefaultStatus.SUCCESS
        }
    }

    /**
     * Returns null when isUpdate is false, so lastUpdate is sent as null.
     */
    private fun lastUpdate(): Long? {
        return if(isUpdate) repo.getLastUpdateTime() else null
    }
}
