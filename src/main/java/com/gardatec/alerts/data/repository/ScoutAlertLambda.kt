/*
 * Reports a scout alert of the given type at a position through scoutApi, sending the user's
 * language tag and connected device names. The server reply is wrapped in an ApiResponse marked
 * SUCCESS.
 */
package com.gardatec.alerts.data.repository

import com.gardatec.alerts.data.model.ScoutAlertType
import app.auth.Authenticated
import event.ApiResponse
import app.request.AddScoutRequest
import traffic.alerts.ScoutAlertResponse
import dortavio.core.common.network.errors.DefaultStatus
import java.math.BigDecimal
import java.math.RoundingMode

suspend fun AlertRepository.scoutAlertLambda(
    authData: Authenticated,
    lat: Double,
    lng: Double,
    scoutType: ScoutAlertType
): ApiResponse<ScoutAlertResponse> {
    // Coordinates are rounded half up to seven decimals before sending, e.g. 12.345678912 becomes
    // 12.3456789, while the other lambdas use formatCoordinate.
    val response = scoutApi.reportAlert(
        token = "Bearer ${authData.jwtToken}",
        request = AddScoutRequest(
            lat = BigDecimal(lat).setScale(7, RoundingMode.HALF_UP).toDouble(),
            lng = BigDecimal(lng).setScale(7, RoundingMode.HALF_UP).toDouble(),
            alert_id = scoutType.alertId,
            lang = userSessionStore.getLanguageTag()
        ),
        deviceNames = connectedDeviceNames.getConnectedDeviceNames()
    )
    return ApiResponse<ScoutAlertResponse>().apply {
        data = response
        status = DefaultStatus.SUCCESS
    }
}
