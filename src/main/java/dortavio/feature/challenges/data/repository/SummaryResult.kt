/*
 * Takes a session, builds a SummaryRequest from the five stored flags, runs it through
 * safeApiCall, and maps the outcome to a routeresult of a nullable DashboardResponse.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.dashboard.response.DashboardResponse
import event.routeresult

internal class SummaryResult(
    private val repository: ChallengesRepositoryImpl,
    private val progress: Boolean,
    private val activity: Boolean,
    private val insights: Boolean,
    private val myAwards: Boolean,
    private val trends: Boolean
) : suspend (Authenticated) -> routeresult<DashboardResponse?> {

    override suspend fun invoke(session: Authenticated): routeresult<DashboardResponse?> {
        return repository.safeApiCall(
            block = SummaryRequest(
                repository,
                session,
                progress,
                activity,
                insights,
                myAwards,
                trends
            )
        ).fold(
            onSuccess = { response ->
                event.Success(response)
            },
            onFailure = { throwable ->
                event.Failure(throwable)
            }
        )
    }
}
