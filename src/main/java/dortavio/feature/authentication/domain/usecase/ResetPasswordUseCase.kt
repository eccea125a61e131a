package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.Email
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

/**
 * Use case for triggering password reset via email.
 */
class ResetPasswordUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val configRepo: ConfigRepo
) {

    /**
     * Initiates a password reset request with email and returns result state.
     *
     * @param email User's email address.
     * @return Flow of ResultState indicating status of reset request.
     */
    operator fun invoke(email: String): Flow<ResultState<Unit>> = flow {
        // Loading is emitted before the config lookup and request, giving collectors a progress
        // state first.
        emit(ResultState.Loading)
        // The reset request carries the configured app version alongside the address. The caller
        // cannot supply it. The repository's result is emitted unchanged.
        val state = authenticationRepository.resetPassword(
            Email(
                email = email,
                appVersion = configRepo.get(CommonConfigs.AppVersion)
            )
        )
        emit(state)
    }
}
