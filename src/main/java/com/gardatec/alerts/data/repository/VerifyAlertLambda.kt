/*
 * Casts a vote on a displayed live alert through voteAlert and wraps the reply. It uses the same
 * encoding as the scout-alert vote: true sends 1 and false sends -1, along with the language tag
 * and the connected device names.
 */
package com.gardatec.alerts.data.repository

import alert.model.LiveAlertDisplayable
import app.auth.Authenticated
import app.request.AlertVoteRequest
import traffic.alerts.LiveAlertResponse
import event.ApiResponse
import dortavio.core.common.network.errors.DefaultStatus

internal class VerifyAlertLambda(
    private val repo: AlertRepository,
    private val authData: Authenticated,
    private val alert: LiveAlertDisplayable,
    private val verified: Boolean
) {

    /**
     * Nothing is caught, so a throwing voteAlert reaches the caller. A returned response is always
     * marked SUCCESS.
     */
    suspend operator fun invoke(): ApiResponse<LiveAlertResponse> {
        val api = repo.scoutApi

        val response = api.voteAlert(
            access = "Bearer " + authData.getAccessToken(),
            id = alert.getId(),
            body = AlertVoteRequest(
                langTag = repo.userSessionStore.getLanguageTag(),
                verify = if (verified) 1 else -1
            ),
            devices = repo.connectedDeviceNames.getConnectedDeviceNames()
        )

        return ApiResponse<LiveAlertResponse>(0).apply {
            data = response
            status = DefaultStatus.SUCCESS
        }
    }
}
