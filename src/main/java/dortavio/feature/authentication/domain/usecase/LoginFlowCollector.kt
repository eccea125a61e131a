/*
 * Receives token strings from an upstream flow and turns each one into a login attempt whose
 * outcome goes to the downstream collector. A null or empty token produces a Failure instead. The
 * stored login is never changed; each attempt sends a copy that carries the received token.
 */
package dortavio.feature.authentication.domain.usecase

import auth.UserLogin
import event.Failure
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.base.UnknownErrorException

class LoginFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val login: UserLogin,
    private val loginUseCase: LoginUseCase,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        loginWith(value)
    }

    // Logs in with the received token, or reports a failure when no token is available.
    private suspend fun loginWith(fcmToken: String?) {
        when {
            fcmToken.isNullOrEmpty() -> {
                collector.emit(Failure(UnknownErrorException))
            }
            else -> {
                collector.emit(loginUseCase.authenticationRepository.login(login.copy(fcmToken = fcmToken)))
            }
        }
    }
}
