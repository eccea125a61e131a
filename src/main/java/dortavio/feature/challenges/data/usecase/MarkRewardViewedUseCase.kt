/*
 * Marks a reward as viewed through the repository in a flow that emits Loading and then the
 * result, and informs RewardsManager only on success.
 */
package dortavio.feature.challenges.data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.core.common.utils.RewardsManager
import dortavio.feature.challenges.data.repository.ChallengesRepository

class MarkRewardViewedUseCase @Inject constructor(
    private val repository: ChallengesRepository,
    private val rewardsManager: RewardsManager,
) {
    operator fun invoke(rewardId: Int): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        val result = repository.markRewardViewed(rewardId)
        emit(result)
        // Runs after the result is emitted, so a collector that stops at the result skips it.
        if (result.successOrNull() != null)
            rewardsManager.rewardViewed(rewardId)
    }
}
