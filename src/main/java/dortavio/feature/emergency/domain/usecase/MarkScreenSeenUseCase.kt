package dortavio.feature.emergency.domain.usecase

import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.repository.EmergencyRepository
import kotlinx.coroutines.flow.Flow

/**
 * Internal, so MarkScreenSeenFlow can call the repository directly.
 */
class MarkScreenSeenUseCase(
    internal val emergencyRepository: EmergencyRepository
) {
    /** Marks the screen seen: the flow MarkScreenSeenFlow builds for it. */
    operator fun invoke(screen: SeenScreen): Flow<Any> = MarkScreenSeenFlow(this, screen)()
}
