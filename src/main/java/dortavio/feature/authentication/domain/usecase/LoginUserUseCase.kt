package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

/**
 * Use case to handle user login with Firebase authentication.
 *
 * @property authenticationRepository Repository to perform login.
 * @property authHandler Firebase authentication handler to get token.
 */
class LoginUserUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val authHandler: AuthHandler
) {

    /**
     * Logs in the user by getting a Firebase token and calling the repository.
     *
     * @param login The user login credentials.
     * @return Flow emitting login result.
     */
    operator fun invoke(login: UserLogin): Flow<ResultState<UserInfo?>> = flow {
        // Loading goes out before the token is requested, so collectors see progress while the
        // token lookup and login are still pending.
        emit(ResultState.Loading)

        // Each token the handler emits triggers its own login call and result, and this flow
        // completes only when the token flow does.
        authHandler.getFirebaseToken().collect { token ->
            if (token.isNullOrEmpty()) {
                // A null or empty token skips the repository entirely and reports an unknown
                // failure.
                emit(ResultState.Failure(FailureType.Unknown))
            } else {
                // Only the token is replaced. The caller's other credentials are kept.
                val tokenLogin = login.copy(fcmToken = token)
                val state = authenticationRepository.loginUser(tokenLogin)
                emit(state)
            }
        }
    }
}
