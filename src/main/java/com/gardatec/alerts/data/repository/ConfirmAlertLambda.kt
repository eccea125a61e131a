/*
 * Sends the user's verdict on a radar alert to the scout API's checkAlert call and wraps the
 * reply. The instance holds no mutable state, so each invoke builds a fresh request from the
 * constructor inputs and the current session data.
 */
package com.gardatec.alerts.data.repository

import android.location.Location
import mappers.toLocationSample
import alert.model.RadarAlertModel
import app.auth.Authenticated
import traffic.alerts.LiveAlertResponse
import event.ApiResponse
import dortavio.core.common.network.errors.DefaultStatus

internal class ConfirmAlertLambda(
    private val repo: AlertRepository,
    private val authData: Authenticated,
    private val alert: RadarAlertModel,
    private val location: Location,
    private val isAlertConfirmed: Boolean
) {

    suspend operator fun invoke(): ApiResponse<LiveAlertResponse> {
        val api = repo.scoutApi

        // The id comes from the live alert first, then from the not-reported live alert, and is an
        // empty string when both are null. isAlertConfirmed goes into the location sample as
        // wasReported.
        val response = api.checkAlert(
            access = "Bearer " + authData.getAccessToken(),
            id = alert.getLiveAlert()?.getId() ?: alert.getLiveAlertNotReported()?.getId() ?: "",
            body = alert.toLocationSample(
                location = location,
                langTag = repo.userSessionStore.getLanguageTag(),
                wasReported = isAlertConfirmed
            ),
            modelDescriptor = alert.getRadarModel()
        )

        // Nothing is caught, so an exception from checkAlert reaches the caller. Any response that
        // comes back is marked SUCCESS.
        return ApiResponse<LiveAlertResponse>(0).apply {
            data = response
            status = DefaultStatus.SUCCESS
        }
    }
}
