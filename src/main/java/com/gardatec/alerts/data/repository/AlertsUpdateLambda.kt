/*
 * Fetches the first page of up to 20 live alerts around a position and hands the server's rtime to
 * updateRtime. When isUpdate is true the stored lastRtime is sent, otherwise null. The reply is
 * wrapped as a successful ApiResponse, and any exception from the API call is not caught here.
 */
package com.gardatec.alerts.data.repository

import app.auth.Authenticated
import event.ApiResponse
import traffic.alerts.LiveAlertsListResponse
import dortavio.core.common.network.errors.DefaultStatus

suspend fun AlertRepository.alertsUpdateLambda(authData: Authenticated, lat: Double, lng: Double, isUpdate: Boolean): ApiResponse<LiveAlertsListResponse> {
    val rTime = if (isUpdate) lastRtime else null
    val response = scoutApi.getLiveAlerts(
        token = "Bearer ${authData.jwtToken}",
        lat = lat.formatCoordinate(),
        lng = lng.formatCoordinate(),
        rtime = rTime,
        lang = userSessionStore.getLanguageTag(),
        page = 1,
        limit = 20,
        deviceNames = connectedDeviceNames.getConnectedDeviceNames()
    )

    // Called after every fetch, whether or not isUpdate was set.
    updateRtime(response.rtime)

    return ApiResponse<LiveAlertsListResponse>().apply {
        data = response
        status = DefaultStatus.SUCCESS
    }
}
