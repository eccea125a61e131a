/*
 * Exposes an AuthRepository to callers, together with behaviour inherited from ApiCallExecutor.
 */
package dortavio.feature.authentication.domain.usecase

import repository.AuthRepository
import dortavio.core.common.base.ApiCallExecutor

class AuthRepositoryUseCase(
    internal val repository: AuthRepository,
) : ApiCallExecutor
