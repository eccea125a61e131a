/*
 * Starts a login sequence by emitting IdleState first. It then builds a callback flow from
 * FirebaseTokenFlow and collects it through LoginFlowCollector, which tries a login for each token
 * it receives. invoke suspends until that token flow completes.
 */
package dortavio.feature.authentication.domain.usecase

import auth.UserLogin
import com.gardatec.dortavio.utility.FirebaseTokenFlow
import event.IdleState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class LoginFlowLambda(
    private val loginUseCase: LoginUseCase,
    private val login: UserLogin,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emit the idle state first
        collector.emit(IdleState)

        // Collect the token and log in with it
        callbackFlow(FirebaseTokenFlow()).collect(
            LoginFlowCollector(
                collector = collector,
                login = login,
                loginUseCase = loginUseCase,
            ),
        )
    }
}
