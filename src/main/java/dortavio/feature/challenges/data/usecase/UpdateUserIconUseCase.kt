/*
 * Sends the chosen icon's URL to the repository as the profile photo, emitting Loading and then
 * the repository's result as a flow.
 */
package dortavio.feature.challenges.data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.model.UserIcon

class UpdateUserIconUseCase @Inject constructor(
    private val repository: ChallengesRepository,
) {
    suspend operator fun invoke(userIcon: UserIcon?): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        // A null icon passes a null URL through to the repository.
        val result = repository.updateUserProfilePhoto(userIcon?.url)
        emit(result)
    }
}
