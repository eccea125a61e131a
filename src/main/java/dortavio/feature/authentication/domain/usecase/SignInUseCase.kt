/*
 * Returns a cold flow that, once collected, emits BaseEvent.IdleState and then the repository's
 * verifyCode result for an EmailRequest built from the email and the app version read from the
 * config repository.
 */
package dortavio.feature.authentication.domain.usecase

import auth.EmailRequest
import authrepository.AuthRepository
import app.config2.AppConfig
import app.config2.ConfigRepository
import event.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SignInUseCase @Inject constructor(
  private val authenticationRepository: AuthRepository,
  private val configRepo: ConfigRepository
) {
  operator fun invoke(email: String) = flow {

    emit(BaseEvent.IdleState)

    // The version is read on each collection, inside the flow, so it is not fixed when invoke is
    // called.
    val appVersion = configRepo.get(AppConfig.appVersion)
    val result = authenticationRepository.verifyCode(EmailRequest(email, appVersion))

    emit(result)
  }
}
