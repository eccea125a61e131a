/*
 * Exposes the full award list as a Flow that emits Loading and then the repository result. Unlike
 * the other use cases shown, this class does not implement BaseUseCase.
 */
package dortavio.feature.challenges.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.remote.response.AwardModelResponse
import javax.inject.Inject

class GetAllAwardsUseCase
    @Inject
    constructor(
        private val repository: ChallengesRepository
    ) {
        operator fun invoke(): Flow<ResultState<List<AwardModelResponse>>> =
            flow {
                emit(ResultState.Loading)
                emit(repository.getAllAwards())
            }
    }
