package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.UserRegister
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

/**
 * Use case for registering a new user.
 *
 * @property authenticationRepository Repository to handle authentication API calls.
 * @property configRepo Repository to access app configurations like version.
 */
class RegisterUserUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val configRepo: ConfigRepo
) : BaseUseCase {

    /**
     * Executes the user registration request and returns a result state.
     *
     * @param userInfo The user's registration details.
     * @return A Flow emitting loading and result states of the registration process.
     */
    operator fun invoke(userInfo: UserRegister): Flow<ResultState<Unit>> = flow {
        // Loading is emitted first, before the config lookup and network call, so collectors can
        // show progress.
        emit(ResultState.Loading)

        // Any appVersion the caller set is overwritten by the configured app version.
        val register = userInfo.copy(
            appVersion = configRepo.get(CommonConfigs.AppVersion).orEmpty()
        )
        // The repository's result is emitted unchanged. Exceptions from it or from the config
        // lookup reach the collector, since nothing here catches them.
        val state = authenticationRepository.registerUser(register)
        emit(state)
    }
}
