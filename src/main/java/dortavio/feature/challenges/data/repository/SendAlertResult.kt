/*
 * Second stage of an alert send: once a session is supplied, runs SendAlertRequest through
 * safeApiCall and maps its outcome onto a routeresult, so a failure reported there becomes
 * event.Failure.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.dashboard.response.AwardResponse
import event.routeresult
import dortavio.feature.challenges.model.AlertType

internal class SendAlertResult(
    private val repository: ChallengesRepositoryImpl,
    private val alertType: AlertType
) : suspend (Authenticated) -> routeresult<AwardResponse> {

    override suspend fun invoke(session: Authenticated): routeresult<AwardResponse> {
        return repository.safeApiCall(
            block = SendAlertRequest(repository, session, alertType)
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
