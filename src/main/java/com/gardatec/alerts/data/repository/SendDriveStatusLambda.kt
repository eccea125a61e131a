/*
 * Posts the current position, heading and speed to the scout speed-limit endpoint and wraps the
 * reply. Latitude and longitude are narrowed from Double to Float, which keeps only about seven
 * significant digits.
 */
package com.gardatec.alerts.data.repository

import android.location.Location
import app.auth.Authenticated
import traffic.alerts.SpeedLimitResponse
import event.ApiResponse
import dortavio.core.common.network.errors.DefaultStatus
import dortavio.core.location.domain.SpeedUnit
import extensions.getSpeedIn

internal class SendDriveStatusLambda(
    private val repo: AlertRepository,
    private val authData: Authenticated,
    private val location: Location,
    private val isImperial: Boolean
) {

    suspend operator fun invoke(): ApiResponse<SpeedLimitResponse> {
        // Speed is always sent in km/h, whatever isImperial is. The flag only chooses the
        // speedLimitUnit label: true sends "English" and false sends "Metric". The token is passed
        // unchanged, and any exception propagates.
        val response = repo.scoutApi.getSpeedLimit(
            access = authData.getAccessToken(),
            userId = authData.getUserId(),
            lat = location.latitude.toFloat(),
            lng = location.longitude.toFloat(),
            bearing = location.bearing,
            speed = location.getSpeedIn(SpeedUnit.KM_PER_HOUR),
            speedLimitUnit = if (isImperial) "English" else "Metric",
            devices = repo.connectedDeviceNames.getConnectedDeviceNames()
        )

        return ApiResponse<SpeedLimitResponse>(0).apply {
            data = response
            status = DefaultStatus.SUCCESS
        }
    }
}
