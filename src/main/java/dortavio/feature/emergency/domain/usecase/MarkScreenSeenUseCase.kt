package dortavio.feature.emergency.domain.usecase

import repository.EmergencyRepository

/**
 * Internal, so MarkScreenSeenFlow can call the repository directly.
 */
class MarkScreenSeenUseCase(
    internal val emergencyRepository: EmergencyRepository
)
