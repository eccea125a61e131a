/*
 * Requests defender alerts around a position with a fixed nrange of 5, sending the bearer token
 * and connected device names. The result is wrapped in an ApiResponse marked SUCCESS, and failures
 * of the call are not caught here.
 */
package com.gardatec.alerts.data.repository

import app.auth.Authenticated
import event.ApiResponse
import traffic.alerts.DefenderAlertsResponse
import dortavio.core.common.network.errors.DefaultStatus

suspend fun AlertRepository.nearbyAlertsLambda(authData: Authenticated, lat: Double, lng: Double): ApiResponse<DefenderAlertsResponse> {
    val response = scoutApi.getDefenderAlerts(
        token = "Bearer ${authData.jwtToken}",
        lat = lat.formatCoordinate(),
        lng = lng.formatCoordinate(),
        nrange = 5,
        deviceNames = connectedDeviceNames.getConnectedDeviceNames()
    )
    return ApiResponse<DefenderAlertsResponse>().apply {
        data = response
        status = DefaultStatus.SUCCESS
    }
}
