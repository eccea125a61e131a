/*
 * Holds the repository that LoadEmergencyFlow reads through this internal property.
 */
package dortavio.feature.emergency.domain.usecase

import repository.EmergencyRepository

class EmergencyFetchUseCase(
    internal val emergencyRepository: EmergencyRepository,
)
