package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.dashboard.response.AwardResponse
import app.requests.CountPlacedAlertRequest
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

internal class SendAlertSubtypeRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val alertType: AlertType,
    private val alertSubtype: AlertSubtype
) : suspend () -> AwardResponse {

    override suspend fun invoke(): AwardResponse {
        // This posts to countPlacedAlert rather than sendAlert. The request carries both the type
        // and the subtype, in that order.
        return repository.challengesApi.countPlacedAlert(
            session.jwtToken,
            CountPlacedAlertRequest(
                alertType,
                alertSubtype
            )
        )
    }
}
