/*
 * Provides GetAllEmergencyInfoUseCase. get() resolves EmergencyRepository from its provider and
 * passes it to the module method, which returns the use case; that result is checked for null
 * before it is handed back.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;

public final class EmergencyUseCasesModule_ProvideGetAllEmergencyInfoUseCaseFactory implements Factory<GetAllEmergencyInfoUseCase> {
  /**
   * Held as a provider, so the repository is obtained only when get() runs, not when the factory
   * is built.
   */
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideGetAllEmergencyInfoUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public GetAllEmergencyInfoUseCase get() {
    return provideGetAllEmergencyInfoUseCase(emergencyRepositoryProvider.get());
  }

  public static EmergencyUseCasesModule_ProvideGetAllEmergencyInfoUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideGetAllEmergencyInfoUseCaseFactory(emergencyRepositoryProvider);
  }

  /**
   * Static, so it can be called with a repository directly; throws NullPointerException if the
   * module returns null.
   */
  public static GetAllEmergencyInfoUseCase provideGetAllEmergencyInfoUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideGetAllEmergencyInfoUseCase(emergencyRepository));
  }
}
