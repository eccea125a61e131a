package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import app.dashboard.response.DashboardResponse
import app.requests.DashboardRequest

internal class SummaryRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val progress: Boolean,
    private val activity: Boolean,
    private val insights: Boolean,
    private val myAwards: Boolean,
    private val trends: Boolean
) : suspend () -> DashboardResponse {

    override suspend fun invoke(): DashboardResponse {
        // The five flags reach DashboardRequest by position. They are all Boolean, so swapping two
        // still compiles but requests the wrong sections.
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
