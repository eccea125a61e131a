/*
 * Calls markRewardViewed with the session's JWT and the reward id, and discards whatever the API
 * returns.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated

internal class ClaimRewardBlock(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated,
    private val rewardId: Int
) {
    suspend operator fun invoke() {
        repository.challengesApi.markRewardViewed(session.jwtToken, rewardId)
    }
}
