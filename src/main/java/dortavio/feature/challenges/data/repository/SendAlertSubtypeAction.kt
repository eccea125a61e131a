/*
 * Starts an alert send that carries a subtype by wrapping type and subtype in a
 * SendAlertSubtypeResult; runIfAuthenticated supplies the session, and its routeresult is returned
 * unchanged.
 */
package dortavio.feature.challenges.data.repository

import app.dashboard.response.AwardResponse
import event.routeresult
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

internal class SendAlertSubtypeAction(
    private val repository: ChallengesRepositoryImpl,
    private val alertType: AlertType,
    private val alertSubtype: AlertSubtype
) : suspend () -> routeresult<AwardResponse> {

    override suspend fun invoke(): routeresult<AwardResponse> {
        return repository.runIfAuthenticated(
            SendAlertSubtypeResult(repository, alertType, alertSubtype)
        )
    }
}
