/*
 * Forwards the five section flags to the repository's dashboard call and exposes the outcome as a
 * Flow of Loading followed by one ResultState.
 */
package dortavio.feature.challenges.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.remote.response.DashboardResponse
import javax.inject.Inject

class GetDashboardUseCase
    @Inject
    constructor(
        private val repository: ChallengesRepository
    ) : BaseUseCase {
        operator fun invoke(
            progress: Boolean,
            activity: Boolean,
            insights: Boolean,
            myAwards: Boolean,
            trends: Boolean
        ): Flow<ResultState<DashboardResponse>> = flow {
            emit(ResultState.Loading)
            // Named arguments keep the five same-typed Boolean flags from being swapped. A
            // positional call would still compile if the parameter order changed.
            emit(
                repository.getDashboard(
                    progress = progress,
                    activity = activity,
                    insights = insights,
                    myAwards = myAwards,
                    trends = trends
                )
            )
        }
    }
