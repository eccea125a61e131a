/*
 * Emits IdleState and then reads the app version from configuration. It sends a copy of the
 * registration data carrying that version to createAuthInfo and emits the repository's result
 * unchanged.
 */
package dortavio.feature.authentication.domain.usecase

import app.config2.AppConfig
import auth.UserRegister
import event.IdleState
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFetchLambda(
    private val userInfo: UserRegister,
    private val useCase: UserInfoUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(IdleState)
        val appVersion =
            useCase.configRepo
                .get(AppConfig.appVersion)
        val userInfoCopy = userInfo.copy(appVersion = appVersion)
        collector.emit(useCase.authenticationRepository.createAuthInfo(userInfoCopy))
    }
}
