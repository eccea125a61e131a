/*
 * Raw API call behind the subtype alert: it sends type and subtype together in a
 * CountPlacedAlertRequest to countPlacedAlert with the session's JWT token. Unlike
 * SendAlertRequest, it returns the API's RequestResult wrapper as is, so safeApiCall in
 * SendAlertSubtypeResult gets that wrapper as its response.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import dortavio.core.common.network.RequestResult
import dortavio.feature.challenges.remote.request.CountPlacedAlertRequest
import dortavio.feature.challenges.remote.response.AwardResponse
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

internal class SendAlertSubtypeRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val alertType: AlertType,
    private val alertSubtype: AlertSubtype
) : suspend () -> RequestResult<AwardResponse> {

    override suspend fun invoke(): RequestResult<AwardResponse> {
        return repository.challengesApi.countPlacedAlert(
            session.jwtToken,
            CountPlacedAlertRequest(
                alertType,
                alertSubtype
            )
        )
    }
}
