/*
 * Lets EmergencyEntryBridge pull the repository out of a component via EntryPoints.get.
 */
package dortavio.feature.emergency.data.di

import dortavio.feature.emergency.domain.repository.EmergencyRepository

interface EmergencyEntryPoint {

    fun emergencyRepository(): EmergencyRepository
}
