/*
 * Fetches dashboard data with the session's JWT token. The five Boolean flags go by position into
 * DashboardRequest, so their order here must match its parameters; swapping two would still
 * compile.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import dortavio.core.common.network.RequestResult
import dortavio.feature.challenges.remote.request.DashboardRequest
import dortavio.feature.challenges.remote.response.DashboardResponse

internal class SummaryRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val progress: Boolean,
    private val activity: Boolean,
    private val insights: Boolean,
    private val myAwards: Boolean,
    private val trends: Boolean
) : suspend () -> RequestResult<DashboardResponse> {

    /**
     * Returns the API's RequestResult wrapper unchanged and leaves any unwrapping to the caller.
     */
    override suspend fun invoke(): RequestResult<DashboardResponse> {
        return repository.challengesApi.getDashboard(
            session.jwtToken,
            DashboardRequest(
                progress,
                activity,
                insights,
                myAwards,
                trends
            )
        )
    }
}
