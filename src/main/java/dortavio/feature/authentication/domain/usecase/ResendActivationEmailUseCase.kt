package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.Email
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

/**
 * Use case to trigger resending of account activation email.
 */
class ResendActivationEmailUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) {

    /**
     * Sends activation email request to the repository.
     *
     * @param email User's registered email.
     * @return Flow of ResultState indicating success or failure.
     */
    operator fun invoke(email: String): Flow<ResultState<Unit>> = flow {
        // Loading precedes the request, so collectors always see it before the outcome.
        emit(ResultState.Loading)
        // The raw string is wrapped without validation. An empty or malformed address reaches the
        // repository as given.
        val state = authenticationRepository.sendActivationEmailAgain(Email(email))
        emit(state)
    }
}
