/*
 * Builds each emergency use case around the EmergencyRepository the graph injects. None of these
 * providers is scoped, so every injection creates a fresh use case object. The repository they
 * wrap is whatever instance the graph supplies.
 */
package dortavio.feature.emergency.data.di

import dagger.Module
import dagger.Provides
import dortavio.feature.emergency.domain.repository.EmergencyRepository
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase

@Module
object EmergencyUseCasesModule {

    /**
     * The return type is inferred from the constructor call, and that inferred type is what Dagger
     * binds.
     */
    @Provides
    fun provideGetAllEmergencyInfoUseCase(
        emergencyRepository: EmergencyRepository
    ) = GetAllEmergencyInfoUseCase(emergencyRepository)

    @Provides
    fun provideRefreshAllEmergencyInfoUseCase(
        emergencyRepository: EmergencyRepository
    ) = RefreshAllEmergencyInfoUseCase(emergencyRepository)

    @Provides
    fun provideAddEmergencyContactUseCase(
        emergencyRepository: EmergencyRepository
    ) = AddEmergencyContactUseCase(emergencyRepository)

    @Provides
    fun provideUpdateEmergencyInsuranceUseCase(
        emergencyRepository: EmergencyRepository
    ) = UpdateEmergencyInsuranceUseCase(emergencyRepository)

    /**
     * Phone-book lookups also go through the repository, not through PhoneBookDataSource directly.
     */
    @Provides
    fun provideGetPhoneBookContactUseCase(
        emergencyRepository: EmergencyRepository
    ) = GetPhoneBookContactUseCase(emergencyRepository)

    /**
     * Account deletion shares the same repository as the emergency-info use cases above.
     */
    @Provides
    fun provideDeleteAccountUseCase(
        emergencyRepository: EmergencyRepository
    ) = DeleteAccountUseCase(emergencyRepository)
}
