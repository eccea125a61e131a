/*
 * Wraps the repository's awards request in a cold flow that emits Loading first and then the
 * repository's ResultState unchanged.
 */
package dortavio.feature.challenges.data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.remote.response.AwardModelResponse

class GetMyAwardsUseCase @Inject constructor(
    private val repository: ChallengesRepository,
) {
    operator fun invoke(): Flow<ResultState<List<AwardModelResponse>>> = flow {
        emit(ResultState.Loading)
        // Runs only when the flow is collected, so each new collector repeats the request.
        val result = repository.getMyAwards()
        emit(result)
    }
}
