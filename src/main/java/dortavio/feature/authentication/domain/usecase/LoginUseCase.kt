/*
 * Holds the repository and logout handler, which other code reaches through internal properties.
 */
package dortavio.feature.authentication.domain.usecase

import app.auth.Logoutable
import repository.AuthRepository

class LoginUseCase(
    internal val authenticationRepository: AuthRepository,
    internal val authHandler: Logoutable,
)
