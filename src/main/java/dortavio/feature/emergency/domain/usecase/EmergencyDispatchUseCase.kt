package dortavio.feature.emergency.domain.usecase

import dortavio.feature.emergency.domain.repository.EmergencyRepository
import dortavio.core.common.network.util.NetworkStatusMonitor

/**
 * Internal so the emitter in this module can read the repository and monitor directly.
 */
class EmergencyDispatchUseCase(internal val repo: EmergencyRepository,
                               internal val networkMonitor: NetworkStatusMonitor)
