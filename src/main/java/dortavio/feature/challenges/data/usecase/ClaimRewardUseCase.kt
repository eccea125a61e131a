/*
 * Claims a reward through a cold flow that emits IdleState, then the claimReward result wrapped by
 * runIfAuthenticated, and tells the rewards state only after a non-null result.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.state3.RewardsState
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl

class ClaimRewardUseCase(
    private val repository: ChallengeRepository,
    private val rewardsManager: RewardsState
) {

    operator fun invoke(rewardId: Int): Flow<Any?> = flow {
        emit(IdleState)

        val result = (repository as ChallengesRepositoryImpl).run {
            runIfAuthenticated {
                claimReward(rewardId)
            }
        }

        // Because this emit comes first, the collector gets the claim result before
        // onRewardClaimed is called.
        emit(result)
        // Only a successful claim is passed on to the rewards manager
        if (result.getOrNull() != null) {
            rewardsManager.onRewardClaimed(rewardId)
        }
    }
}
