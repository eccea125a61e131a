/*
 * Starts an alert send by passing a SendAlertResult, which needs a session, to the repository's
 * runIfAuthenticated and returning that routeresult unchanged.
 */
package dortavio.feature.challenges.data.repository

import app.dashboard.response.AwardResponse
import event.routeresult
import dortavio.feature.challenges.model.AlertType

internal class SendAlertAction(
    private val repository: ChallengesRepositoryImpl,
    private val alertType: AlertType
) : suspend () -> routeresult<AwardResponse> {

    override suspend fun invoke(): routeresult<AwardResponse> {
        return repository.runIfAuthenticated(
            SendAlertResult(repository, alertType)
        )
    }
}
