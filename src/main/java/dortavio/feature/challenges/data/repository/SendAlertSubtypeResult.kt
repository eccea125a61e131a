/*
 * Takes a session, runs SendAlertSubtypeRequest through safeApiCall, and turns the outcome into a
 * routeresult; the flow matches SendAlertResult, with the subtype added to the request.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.dashboard.response.AwardResponse
import event.routeresult
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

internal class SendAlertSubtypeResult(
    private val repository: ChallengesRepositoryImpl,
    private val alertType: AlertType,
    private val alertSubtype: AlertSubtype
) : suspend (Authenticated) -> routeresult<AwardResponse> {

    override suspend fun invoke(session: Authenticated): routeresult<AwardResponse> {
        return repository.safeApiCall(
            block = SendAlertSubtypeRequest(repository, session, alertType, alertSubtype)
        ).fold(
            onSuccess = { response ->
                event.Success(
                    response ?: AwardResponse(emptyList())
                )
            },
            onFailure = { throwable ->
                event.Failure(throwable)
            }
        )
    }
}
