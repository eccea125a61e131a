/*
 * Supplies EmergencyRepository by fetching it through EmergencyEntryPoint from the component that
 * AuthUserComponentManager holds.
 */
package dortavio.feature.emergency.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dortavio.core.common.auth.component.AuthUserComponentManager
import dortavio.feature.emergency.domain.repository.EmergencyRepository

@Module
object EmergencyEntryBridge {

    @Provides
    @JvmName("provideEmergencyRepository\$emergency_release")
    internal fun provideEmergencyRepository(
        authUserComponentManager: AuthUserComponentManager
    ): EmergencyRepository {
        // The provider has no scope annotation, so this lookup runs again for every injection
        // request.
        return EntryPoints.get(authUserComponentManager, EmergencyEntryPoint::class.java).emergencyRepository()
    }
}
