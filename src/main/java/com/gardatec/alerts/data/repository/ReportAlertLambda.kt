/*
 * Reports a radar alert to the scout API as a new sample built from the current location, the
 * language tag and the reported flag, then wraps the reply as a success. It follows the confirm
 * flow, but the call carries no alert id.
 */
package com.gardatec.alerts.data.repository

import android.location.Location
import alert.model.RadarAlertModel
import app.auth.Authenticated
import traffic.alerts.LiveAlertResponse
import event.ApiResponse
import dortavio.core.common.network.errors.DefaultStatus
import mappers.toLocationSample

internal class ReportAlertLambda(
    private val repo: AlertRepository,
    private val authData: Authenticated,
    private val alert: RadarAlertModel,
    private val location: Location,
    private val reported: Boolean
) {

    suspend operator fun invoke(): ApiResponse<LiveAlertResponse> {
        val api = repo.scoutApi

        // Exceptions from reportAlert are not caught and reach the caller. Only a returned
        // response gets SUCCESS.
        val response = api.reportAlert(
            access = "Bearer " + authData.getAccessToken(),
            body = alert.toLocationSample(
                location = location,
                langTag = repo.userSessionStore.getLanguageTag(),
                wasReported = reported
            ),
            modelDescriptor = alert.getRadarModel()
        )

        return ApiResponse<LiveAlertResponse>(0).apply {
            data = response
            status = DefaultStatus.SUCCESS
        }
    }
}
