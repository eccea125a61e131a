/*
 * Makes the raw send-alert API call for one alert type, wrapping the type in an AlertTypeRequest
 * body with the session's JWT token; it does no error handling of its own.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.requests.AlertTypeRequest
import app.dashboard.response.AwardResponse
import dortavio.feature.challenges.model.AlertType

internal class SendAlertRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val alertType: AlertType
) : suspend () -> AwardResponse {

    override suspend fun invoke(): AwardResponse {
        return repository.challengesApi.sendAlert(
            session.jwtToken,
            AlertTypeRequest(alertType)
        )
    }
}
