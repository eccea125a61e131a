/*
 * Gives the contact save flow an executeOnIo call and holds the repository; its class has no body.
 */
package dortavio.feature.emergency.domain.usecase

import repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor

class EmergencyContactUseCase(
    private val emergencyRepository: EmergencyRepository
) : ApiCallExecutor
