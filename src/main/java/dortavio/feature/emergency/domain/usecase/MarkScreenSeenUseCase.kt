package dortavio.feature.emergency.domain.usecase

import dortavio.feature.emergency.domain.repository.EmergencyRepository

/**
 * Internal, so MarkScreenSeenFlow can call the repository directly.
 */
class MarkScreenSeenUseCase(
    internal val emergencyRepository: EmergencyRepository
)
