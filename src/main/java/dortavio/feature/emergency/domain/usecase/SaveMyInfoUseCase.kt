/*
 * Gives SaveMyInfoFlow its repository, and as an ApiCallExecutor is the receiver of its
 * executeOnIo call.
 */
package dortavio.feature.emergency.domain.usecase

import repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor

class SaveMyInfoUseCase(
    internal val emergencyRepository: EmergencyRepository,
):ApiCallExecutor
