/*
 * Provides UpdateEmergencyInsuranceUseCase. Control runs from get() to the repository provider,
 * then to the static provide method, then to EmergencyUseCasesModule.INSTANCE. The non-null check
 * sits between the module call and the caller.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase;

public final class EmergencyUseCasesModule_ProvideUpdateEmergencyInsuranceUseCaseFactory implements Factory<UpdateEmergencyInsuranceUseCase> {
  /**
   * This is the only field, and the factory is immutable after construction.
   */
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideUpdateEmergencyInsuranceUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public UpdateEmergencyInsuranceUseCase get() {
    return provideUpdateEmergencyInsuranceUseCase(emergencyRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no repository is resolved here.
   */
  public static EmergencyUseCasesModule_ProvideUpdateEmergencyInsuranceUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideUpdateEmergencyInsuranceUseCaseFactory(emergencyRepositoryProvider);
  }

  /**
   * Callable without a factory; throws NullPointerException if the module returns null, so callers
   * never receive null.
   */
  public static UpdateEmergencyInsuranceUseCase provideUpdateEmergencyInsuranceUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideUpdateEmergencyInsuranceUseCase(emergencyRepository));
  }
}
