/*
 * Returns a cold flow that, once collected, emits BaseEvent.IdleState and then the repository's
 * resendCode result for the email, which is sent with a null second field.
 */
package dortavio.feature.authentication.domain.usecase

import auth.EmailRequest
import authrepository.AuthRepository
import event.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class AuthenticationUseCase @Inject constructor(
  private val authenticationRepository: AuthRepository
) {
  operator fun invoke(email: String) = flow {

    emit(BaseEvent.IdleState)

    val result = authenticationRepository.resendCode(EmailRequest(email, null))

    emit(result)
  }
}
