/*
 * Bundles the authentication repository and the configuration repository that are used together
 * when creating auth info.
 */
package dortavio.feature.authentication.domain.usecase

import app.config2.ConfigRepository
import repository.AuthRepository
import dortavio.core.common.base.ApiCallExecutor

class UserInfoUseCase(
    internal val authenticationRepository: AuthRepository,
    internal val configRepo: ConfigRepository,
) : ApiCallExecutor
